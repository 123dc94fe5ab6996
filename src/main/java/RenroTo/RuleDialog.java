/*
 * Modal dialog that shows the rule grid for the panel's scale and, on ok, appends each rule offset
 * to the panel's key list.
 */
package RenroTo;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class RuleDialog extends JDialog implements ActionListener
   {
   JButton ok;
   FPanel p;
   RuleSelection RS;   

   public RuleDialog(FFrame frame)
      {
      // Being modal, show() in the constructor blocks FFrame's constructor until dispose runs. The
      // close button is disabled, so ok is the only way out.
      super(frame,true);

      p= (FPanel) frame.FractalDrawing;
      RS = new RuleSelection(p.getScale());      
      getContentPane().setLayout(new BorderLayout());
      setResizable(false);

      setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      getContentPane().add(RS,BorderLayout.CENTER);
      ok = new JButton("ok");
      ok.addActionListener(this);
      getContentPane().add(ok, BorderLayout.SOUTH);

      pack();
      show();
      }

   public void actionPerformed(ActionEvent e)
      {
      Enumeration temp = RS.in.elements();
      while(temp.hasMoreElements())
         {
         // Values arrive in the Hashtable's own enumeration order, and key is appended to without
         // being cleared.
         p.key.add(temp.nextElement());         
         }
      dispose();   
      }
   }
