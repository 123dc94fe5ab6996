/*
 * Opens RuleSelection on its own and checks its map in: each of the nine grid positions starts
 * mapped to itself, and a click rebinds one position to an offset without adding entries.
 */
package RenroTo;

import static org.junit.Assert.assertEquals;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RuleSelectionTest
   {
   @Test
   public void gridAloneStartsSolidAndAClickReplacesItsPosition() throws Exception
      {
      RuleSelection.main(new String[0]);
      // Reuses the polling helper, since main may show the frame asynchronously.
      JFrame frame = (JFrame) FFrameTest.find(JFrame.class);
      RuleSelection rs = (RuleSelection) frame.getContentPane().getComponent(0);
      assertEquals(9, rs.in.size());
      for(int r = 0;r<3;r++)
         {
         for(int s = 0;s<3;s++)
            {
            assertEquals(new Point(r, s), rs.in.get(new Point(r, s)));
            }
         }
      // pixel (50,170) is cell (1,4): position (1,1), offset (-2,1)
      SwingUtilities.invokeAndWait(() -> FFrameTest.click(rs, 50, 170));
      assertEquals(new Point(-2, 1), rs.in.get(new Point(1, 1)));
      // Still nine entries: the click replaced a value rather than adding a key.
      assertEquals(9, rs.in.size());
      SwingUtilities.invokeAndWait(() -> frame.dispose());
      }
   }
