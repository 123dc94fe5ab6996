/*
 * Builds the main window, with a column of buttons on the left and, once the startup dialogs have
 * closed, the fractal panel in the centre. The panel is created before the dialogs because
 * RuleDialog reads this frame's FractalDrawing and its scale. The panel is then sized from that
 * scale and shown. Button clicks go through actionPerformed, which either refines the panel one
 * level or replaces the whole window.
 */
package RenroTo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class FFrame extends JFrame implements ActionListener
   {

   JButton NextLevel;
   JButton ZoomIn;
   JButton ShowBorder;
   JButton newFractal;   
   Box ButtonBox;
   JPanel FractalDrawing;   

   public FFrame()
      {
      setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      getContentPane().setLayout(new BorderLayout()); 
      setBackground(Color.white);     
      setButtonPanel();      
      pack();
      show();
      FractalDrawing = new FPanel();      
      new ScaleDialog(this);
      new RuleDialog(this);
      setStartSize(((FPanel) FractalDrawing).getScale());     
      getContentPane().add(FractalDrawing, BorderLayout.CENTER);
      pack();
      show();           
      }

   private void setStartSize(int scale)
      {
      int temp;
      // largest power of scale not above 700, doubled when it is small
      for(temp = scale;temp*scale<=700;temp*=scale);         
      // With scale 3 the loop stops at 243 because 729 is above 700, and this step doubles it to
      // 486. With scale 2 it stops at 512, which stays as it is. Each next level divides this size
      // by scale until the result would be zero.
      if(temp<=300)      
         {   
         temp = 2*temp;      
         }
      ((FPanel) FractalDrawing).setSize(temp);
      }

   private void setButtonPanel()
      {
      ButtonBox = Box.createVerticalBox();
      NextLevel = new JButton("Set Next Level");
      ShowBorder = new JButton("ShowBorder");
      newFractal = new JButton("New Fractal");
      NextLevel.addActionListener(this);
      ShowBorder.addActionListener(this);
      newFractal.addActionListener(this);
      newFractal.setActionCommand("new");
      ButtonBox.add(Box.createVerticalStrut(10));
      ButtonBox.add(NextLevel);
      ButtonBox.add(Box.createVerticalStrut(15));
      ButtonBox.add(ShowBorder);
      ButtonBox.add(newFractal);
      getContentPane().add(ButtonBox, BorderLayout.WEST);
      }

   public void actionPerformed(ActionEvent e)
      {
      if(e.getSource() == NextLevel)
         {
         ((FPanel) FractalDrawing).setNextLevel();
         }
      else if(e.getSource() == ShowBorder)
         {
         System.out.println("ShowBorder");
         }
      else
         {         
         // Any other source, here New Fractal, disposes this window and builds a new one. The
         // dialogs then run again for a new panel with an empty key.
         dispose();
         new FFrame();
         }      
      }

   public static void main(String[] args)
      {
      new FFrame();  
      }

   }
