/*
 * Shows a modal dialog offering scales 2 to 7 and hands the chosen one to the frame's FPanel
 * through setScale when ok is pressed. Because the dialog is modal, show() in the constructor
 * blocks the caller until actionPerformed disposes it, so code after constructing it runs with the
 * scale already set.
 */
package RenroTo;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class ScaleDialog extends JDialog implements ActionListener
   {
   JButton ok;
   FPanel p;
   JComboBox scales;   

   public ScaleDialog(FFrame frame)
      {
      super(frame,true);

      // The cast assumes the frame's FractalDrawing is an FPanel; any other panel type throws
      // ClassCastException here.
      p= (FPanel) frame.FractalDrawing;
      scales = new JComboBox();
      // Below 2 setStartSize never ends.
      for(int i = 2;i<=7;i++)
         {
         scales.addItem(Integer.valueOf(i));
         }
      getContentPane().setLayout(new BorderLayout());
      setResizable(false);

      // Closing the window is ignored, so the scale is set only through ok.
      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      getContentPane().add(scales,BorderLayout.CENTER);
      ok = new JButton("ok");
      ok.addActionListener(this);
      getContentPane().add(ok, BorderLayout.SOUTH);

      pack();
      show();
      }

   public void actionPerformed(ActionEvent e)
      {
      // Every item is an Integer, and a combo box selects its first added item, so this cast holds
      // even if the user never changes the selection.
      p.setScale(((Integer) scales.getSelectedItem()).intValue());
      dispose();   
      }
   }
