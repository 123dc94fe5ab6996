/*
 * Holds a fractal approximation as a set of top-left corners of squares that share one side
 * length, size, and fills each square when painted. A refinement step divides size by scale and
 * replaces every square with copies placed at the offsets in key. key must therefore be filled
 * before setNextLevel is called, and an empty key leaves the set empty.
 */
package RenroTo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.JPanel;

public class FPanel extends JPanel
   {
   /**
    * A HashSet, so copies that land on the same corner after a step are kept only once.
    */
   private HashSet FractalApprox;   
   public LinkedList key;   
   private int scale;   
   private int size;   
   private int permsize;   

   public void setScale(int newScale)
      {
      scale = newScale;   
      }

   public int getScale()
      {
      return(scale);   
      }

   public void setSize(int newSize)
      {
      size = newSize;
      permsize = newSize;
      }

   public int PSize()
      {
      return(size);
      }

   public FPanel()
      {
      setBackground(Color.white);
      setOpaque(true);
      key = new LinkedList();   
      FractalApprox = new HashSet();
      FractalApprox.add(new Point(400, 400));
      }

   public Dimension getPreferredSize()
      {
      return(new Dimension(1000, 1000));
      }

   public void setNextLevel()
      {
      // Refines only while the new side would still be at least one pixel.
      if((size/scale) != 0)
         {
         Iterator hashIt = FractalApprox.iterator();
         HashSet temp = new HashSet();
         size = size/scale;
         int xcordHP,ycordHP,xcordLP,ycordLP;
         while(hashIt.hasNext())
            {
            Point tempHP = (Point) hashIt.next();
            xcordHP = (int) tempHP.getX();
            ycordHP = (int) tempHP.getY();
            ListIterator listIt = key.listIterator();            
            while(listIt.hasNext())
               {
               Point tempLP = (Point) listIt.next();
               xcordLP = (int) tempLP.getX();
               ycordLP = (int) tempLP.getY();
               // Offsets count in sub-square sides, using the already reduced size. With size 486
               // and scale 3, size becomes 162, so corner (400,400) with offset (1,2) gives
               // (562,724). Negative offsets from the rule grid put copies outside the parent
               // square.
               temp.add(new Point(xcordHP + xcordLP*size,ycordHP + ycordLP*size));
               }                 
            }
         FractalApprox = temp;
         System.out.println("Next Level was set");
         }
      else
      {
      System.out.println("Cannot split further");
      }
      }

   public void drawApprox(Graphics g)
      {
      Iterator tempIT = FractalApprox.iterator();
      while(tempIT.hasNext())
         {
         Point tempPT = (Point) tempIT.next();
         // Every square is drawn with the current size, the side of the latest level.
         g.fillRect((int) tempPT.getX(), (int) tempPT.getY(), size, size);
         repaint();
         }      
      }      

   public void paintComponent(Graphics g)
      {
      super.paintComponent(g);
      drawApprox(g);
      }
   }
