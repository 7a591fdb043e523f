package geometry

import com.zoho.scanner.ratio.AspectRatio
import org.junit.Assert.assertEquals
import org.junit.Test

/** Camera sizes are grouped by their ratio in lowest terms, each size once, smallest first. */
class AspectRatioGroupsTest {
    @Test
    fun sizesOfOneRatioShareABucket() {
        val groups = AspectRatioGroups()
        listOf(Resolution(1920, 1080), Resolution(1280, 720), Resolution(1920, 1080), Resolution(640, 480)).forEach(groups::add)

        assertEquals(2, groups.groups.size)
        assertEquals(listOf(1280 * 720, 1920 * 1080), groups.groups[AspectRatio.of(16, 9)]!!.map { it.width * it.height })
        assertEquals(1, groups.groups[AspectRatio.of(4, 3)]!!.size)
    }
}
