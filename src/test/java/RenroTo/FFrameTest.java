/*
 * Drives the whole program end to end: FFrame.main runs on its own thread while the test answers
 * the dialogs it opens, finding them by polling for showing windows and pressing their buttons on
 * the event thread. find checks up to 200 times at 50 ms intervals, about ten seconds, before
 * failing. chooseScaleAndRule answers scale 3, clicks one rule cell, then waits for the drawing
 * panel to show.
 */
package RenroTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class FFrameTest
   {
   static Window find(Class type) throws InterruptedException
      {
      for(int i = 0;i<200;i++)
         {
         for(Window w : Window.getWindows())
            {
            if(type.isInstance(w) && w.isShowing())
               {
               return(w);
               }
            }
         Thread.sleep(50);
         }
      throw new AssertionError("no showing " + type.getSimpleName());
      }

   static void click(RuleSelection rs, int x, int y)
      {
      // Sends a single synthetic click straight to the component, so no real mouse or screen focus
      // is needed.
      rs.dispatchEvent(new MouseEvent(rs, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
      }

   static FFrame chooseScaleAndRule() throws Exception
      {
      ScaleDialog sd = (ScaleDialog) find(ScaleDialog.class);
      SwingUtilities.invokeAndWait(() -> { sd.scales.setSelectedItem(3); sd.ok.doClick(); });
      RuleDialog rd = (RuleDialog) find(RuleDialog.class);
      // Pixel (50,170) sets position (1,1) to offset (-2,1), the point the key is later checked
      // for.
      SwingUtilities.invokeAndWait(() -> { click(rd.RS, 50, 170); rd.ok.doClick(); });
      FFrame frame = (FFrame) find(FFrame.class);
      for(int i = 0;i<200 && !frame.FractalDrawing.isShowing();i++)
         {
         Thread.sleep(50);
         }
      return(frame);
      }

   @Test
   public void startChooseDrawSplitAndStartOver() throws Exception
      {
      // Started off the test thread so the test can keep polling and answering dialogs while main
      // waits for input.
      new Thread(() -> FFrame.main(new String[0])).start();
      FFrame frame = chooseScaleAndRule();
      FPanel panel = (FPanel) frame.FractalDrawing;
      assertTrue(panel.isShowing());
      assertEquals(3, panel.getScale());
      assertEquals(486, panel.PSize());
      assertEquals(9, panel.key.size());
      assertTrue(panel.key.contains(new Point(-2, 1)));
      assertFalse(panel.key.contains(new Point(1, 1)));

      SwingUtilities.invokeAndWait(() -> frame.NextLevel.doClick());
      // One split divides the size by the scale: 486 / 3 = 162.
      assertEquals(162, panel.PSize());

      // invokeLater, because the click may not return until the dialogs it opens are answered, and
      // this thread must stay free to answer them.
      SwingUtilities.invokeLater(() -> frame.newFractal.doClick());
      FFrame next = chooseScaleAndRule();
      assertNotSame(frame, next);
      assertFalse(frame.isDisplayable());
      assertEquals(486, ((FPanel) next.FractalDrawing).PSize());
      SwingUtilities.invokeAndWait(() -> next.dispose());
      }
   }
