/*
 * Edits a refinement rule on a 360-pixel grid of 3·scale cells per side, with the middle
 * scale×scale block shaded as the parent square. The table in maps each sub-square position, a key
 * from 0 to scale-1 on each axis, to an offset in cells from the parent's corner. It starts as the
 * identity, which keeps every sub-square in place. A click replaces one entry and repaints, and
 * every offset is drawn as a red cell.
 */
package RenroTo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class RuleSelection extends JPanel implements MouseListener
   {   
   int scale;
   int size;
   Hashtable in;   

   public RuleSelection(int scaleValue)
      {
      super(true);
      scale = scaleValue;
      // Cell side in pixels, rounded down. With scale 3 it is 40, so nine cells fill 360.
      size = 360/(scaleValue*3);
      in = new Hashtable();
      int r;
      int s;
      for(r = 0;r<scale;r++)
         {
         for(s = 0;s<scale;s++)
            {
            in.put(new Point(r,s),new Point(r,s));               
            }
         }
      addMouseListener(this);   
      }

   public Dimension getPreferredSize()
      {
      return(new Dimension(360,360));   
      }

   public void paintComponent(Graphics g)
      {
      super.paintComponent(g);
      g.setColor(Color.gray);
      g.fillRect(scale*size,scale*size,scale*size,scale*size);
      Enumeration temp = in.elements();
      g.setColor(Color.red);
      while(temp.hasMoreElements())
         {
         Point temp1 = (Point) temp.nextElement();
         // Offset (dx,dy) is drawn at cell (dx+scale, dy+scale), so offset (0,0) falls on the gray
         // block's top-left cell.
         g.fillRect(((int)temp1.getX() + scale)*size, ((int)temp1.getY()+scale)*size, size, size);
         }
      g.setColor(Color.black);   
      for(int i = 1; i < scale*3;i++)
          {
          g.drawLine(i*size,0,i*size,360);
          g.drawLine(0,i*size,360,i*size);
          }
      }
      
   /**
    * Shows the grid alone in a frame with scale 3.
    */
   public static void main(String[] args)
      {
      JFrame a = new JFrame();
      RuleSelection b = new RuleSelection(3);
      a.getContentPane().add(b);
      a.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      a.pack();
      a.show();      
      }

   public void mouseClicked(MouseEvent e)
      {
      int x = e.getX();
      int y = e.getY();
      // Converts the pixel to a cell. With scale 3 (size 40), a click at (50,130) is cell (1,3).
      // It sets the rule for position (1,0) to offset (-2,0), which is then drawn in the clicked
      // cell.
      x = x/size;
      y = y/size;
      // the clicked cell replaces the rule for its position within the centre block
      in.put(new Point(x%scale,y%scale),new Point(x-scale,y-scale));
      repaint();   
      }

   public void mouseReleased(MouseEvent e)
      {
      }

   public void mousePressed(MouseEvent e)
      {
      }

   public void mouseExited(MouseEvent e)
      {
      }

   public void mouseEntered(MouseEvent e)
      {
      }
   }
