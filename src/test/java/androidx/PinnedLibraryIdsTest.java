package androidx;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library R classes of the first commit hold fixed ids; res/values/public.xml pins them. */
@RunWith(RobolectricTestRunner.class)
public class PinnedLibraryIdsTest {

  @Test
  public void givenLibraryIdsResolveToTheirResources() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    assertEquals("tooltip_description",
        res.getResourceEntryName(androidx.compose.foundation.R.string.tooltip_description));
    assertEquals("notification_template_part_time",
        res.getResourceEntryName(androidx.coordinatorlayout.R.layout.notification_template_part_time));
    assertEquals("abc_btn_check_material",
        res.getResourceEntryName(com.stripe.cots.R$drawable.abc_btn_check_material));
    // attr ids too (0x7f04....): CoordinatorLayout finds a bottom sheet's behaviour through them
    assertEquals("layout_behavior",
        res.getResourceEntryName(androidx.coordinatorlayout.R.attr.layout_behavior));
  }
}
