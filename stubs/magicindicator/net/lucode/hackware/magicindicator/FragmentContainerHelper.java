// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this project.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps attached indicators in step with a page switch done by the host (for example a fragment
 * swap): handlePageSelected tells every attached indicator which page is now selected.
 */
public class FragmentContainerHelper {

    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selectedIndex = -1;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        if (!indicators.contains(magicIndicator)) {
            indicators.add(magicIndicator);
        }
        if (selectedIndex >= 0) {
            magicIndicator.onPageSelected(selectedIndex);
        }
    }

    public void handlePageSelected(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
        }
    }
}
