/*
 * Checks the four static style holders in one method, so the order of steps matters. It first
 * requires every default color id to have the resource type "color" and load, and every default
 * drawable id to load. It then calls each setter with small made-up ints and checks which getters
 * take the new values and which keep their earlier ones. The default checks have to come before
 * any setter, because the setters overwrite the same static values.
 */
package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cloud.freevpn.compat.moremenu.SlideMenuType;

/** The four UI style classes: defaults resolve to resources of their kind; setters change what they say. */
@RunWith(RobolectricTestRunner.class)
public class UiStyleTest {

    /**
     * Resources of the Robolectric application, used to look up every id the style getters return.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * The getColor result is thrown away; the call is there only because it throws when an id does
     * not resolve, which fails the test.
     */
    private void assertColors(int... ids) {
        for (int id : ids) {
            assertEquals("color", res.getResourceTypeName(id));
            res.getColor(id, null);
        }
    }

    /**
     * A drawable id that resolves but yields null still fails here.
     */
    private void assertDrawables(int... ids) {
        for (int id : ids) {
            assertNotNull(res.getDrawable(id, null));
        }
    }

    /**
     * Gathers the five menu values in the same order as the first five arguments of setMenuStyle,
     * so {3, 4, 5, 6, 7} below lines up one to one.
     */
    private static int[] menuStyle() {
        return new int[] {SlideMenuConfig.getSelectedTextColor(), SlideMenuConfig.getTextColor(),
                SlideMenuConfig.getBackgroundRes(), SlideMenuConfig.getHeaderBgRes(), SlideMenuConfig.getHighlightColor()};
    }

    @Test
    public void defaultsResolveAndSettersChangeWhatTheySay() {
        assertColors(ThemeColors.getPrimaryTextColor(), ThemeColors.getSecondaryTextColor(), ThemeColors.getRedColor(),
                ThemeColors.getBlueColor(), ToolbarColors.getWhiteColor(), ToolbarColors.getBlackColor(),
                ToolbarColors.getBackgroundColor(), SlideMenuConfig.getTextColor(), SlideMenuConfig.getSelectedTextColor(),
                SlideMenuConfig.getHighlightColor(), UiStyle.getGreenColor(), UiStyle.getOrangeColor(),
                UiStyle.getTransparentColor(), UiStyle.getOverlayColor(), UiStyle.getWhiteColor(),
                UiStyle.getGreenAccentColor(), UiStyle.getGoldColor());
        assertDrawables(ToolbarColors.getGrayRes(), SlideMenuConfig.getBackgroundRes(), SlideMenuConfig.getHeaderBgRes(),
                UiStyle.getEnableButtonRes(), UiStyle.getEnableButtonBgRes(), UiStyle.getDisableButtonBgRes(),
                UiStyle.getFastIconRes());
        // The default resource reads -1 rather than a resource id, so it is left out of both
        // lookup checks above.
        assertEquals(-1, UiStyle.getDefaultRes());
        assertSame(SlideMenuType.TYPE0, SlideMenuConfig.getMenuType());

        // The flag argument true marks the colors as customized; the four-argument setColors that
        // follows is expected to clear that flag again.
        ThemeColors.setColorsAndFlag(1, 2, 3, 4, true);
        assertTrue(ThemeColors.isCustomized());
        ThemeColors.setColors(5, 6, 7, 8);
        assertFalse(ThemeColors.isCustomized());
        assertArrayEquals(new int[] {5, 6, 7, 8}, new int[] {ThemeColors.getPrimaryTextColor(),
                ThemeColors.getSecondaryTextColor(), ThemeColors.getRedColor(), ThemeColors.getBlueColor()});

        // Argument order is gray resource, white, black, background, as the array on the next line
        // shows.
        ToolbarColors.setColors(1, 2, 3, 4);
        assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {ToolbarColors.getGrayRes(), ToolbarColors.getWhiteColor(),
                ToolbarColors.getBlackColor(), ToolbarColors.getBackgroundColor()});

        // A do-nothing listener, set before the style setters and compared by identity afterwards,
        // to prove those setters leave it in place.
        SlideMenuConfig.MenuItemClickListener listener = type -> { };
        SlideMenuConfig.setItemClickListener(listener);
        // Background, header and highlight are saved first, so the next assertion can prove that
        // setSelectedAndTextColor(1, 2) changes only the selected and text colors.
        int background = SlideMenuConfig.getBackgroundRes();
        int header = SlideMenuConfig.getHeaderBgRes();
        int highlight = SlideMenuConfig.getHighlightColor();
        SlideMenuConfig.setSelectedAndTextColor(1, 2);
        assertArrayEquals(new int[] {1, 2, background, header, highlight}, menuStyle());
        SlideMenuConfig.setMenuStyle(3, 4, 5, 6, 7, SlideMenuType.TYPE0);
        assertArrayEquals(new int[] {3, 4, 5, 6, 7}, menuStyle());
        assertSame(listener, SlideMenuConfig.getItemClickListener());

        int gold = UiStyle.getGoldColor();
        int greenAccent = UiStyle.getGreenAccentColor();
        // Besides setting green to 1 and orange to 2, this call is expected to reset the eight
        // getters in the loop to -1. For example, the transparent color passed the color check
        // above and reads -1 afterwards, while gold and green accent keep the values saved just
        // before.
        UiStyle.setPrimaryColors(1, 2);
        assertEquals(1, UiStyle.getGreenColor());
        assertEquals(2, UiStyle.getOrangeColor());
        for (int rest : new int[] {UiStyle.getTransparentColor(), UiStyle.getOverlayColor(), UiStyle.getWhiteColor(),
                UiStyle.getEnableButtonRes(), UiStyle.getEnableButtonBgRes(), UiStyle.getDisableButtonBgRes(),
                UiStyle.getFastIconRes(), UiStyle.getDefaultRes()}) {
            assertEquals(-1, rest);
        }
        assertEquals(gold, UiStyle.getGoldColor());
        assertEquals(greenAccent, UiStyle.getGreenAccentColor());
    }
}
