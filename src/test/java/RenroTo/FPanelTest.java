/*
 * Tests FPanel's split step without showing a window: each test sets the scale, size and key
 * offsets directly, calls setNextLevel and checks PSize or the painted pixels.
 */
package RenroTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class FPanelTest
   {
   @Test
   public void nextLevelPaintsCopiesAtTheKeyOffsets()
      {
      FPanel panel = new FPanel();
      panel.setScale(3);
      panel.setSize(9);
      panel.key.add(new Point(0, 0));
      panel.key.add(new Point(2, 1));
      panel.setNextLevel();
      // Size 9 split by scale 3 gives 3.
      assertEquals(3, panel.PSize());

      panel.setSize(new Dimension(1000, 1000));
      BufferedImage image = new BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      panel.paint(g);
      g.dispose();
      // The mask drops the alpha byte so only the colour is compared.
      int white = 0xffffff;
      // squares of side 3 at (400,400) and (406,403)
      assertNotEquals(white, image.getRGB(400, 400) & white);
      assertNotEquals(white, image.getRGB(402, 402) & white);
      assertNotEquals(white, image.getRGB(406, 403) & white);
      assertNotEquals(white, image.getRGB(408, 405) & white);
      // the rest of the first square is left blank
      assertEquals(white, image.getRGB(403, 400) & white);
      assertEquals(white, image.getRGB(400, 403) & white);
      assertEquals(white, image.getRGB(409, 403) & white);
      assertEquals(white, image.getRGB(406, 406) & white);
      }

   @Test
   public void cannotSplitBelowOne()
      {
      FPanel panel = new FPanel();
      panel.setScale(3);
      panel.setSize(2);
      panel.key.add(new Point(1, 1));
      panel.setNextLevel();
      // Splitting 2 by scale 3 would fall below one, so the size stays 2.
      assertEquals(2, panel.PSize());
      }
   }
