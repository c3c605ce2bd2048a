package com.melvetro.android.keyknight.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.screen.DisableAdsScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;

/** backToScreen with an earlier screen in the history is met by the Settings, language and level-grid job tests. */
@RunWith(RobolectricTestRunner.class)
public class AbstractControllerTest {

    @Test
    public void backWithNoEarlierScreenInTheHistoryOpensTheMenu() {
        Device device = Device.start();
        device.run(1.5f);
        View removeAds = find((ViewGroup) device.activity.getWindow().getDecorView());
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        removeAds.performClick();
        device.settle();
        assertTrue(device.screen() instanceof DisableAdsScreen);
        assertEquals(Arrays.asList(MenuScreen.TAG), Parameters.comeFromScreenTagList);

        device.tap("cancelButton");
        device.settle();
        assertTrue(device.screen() instanceof MenuScreen);
        assertEquals(Arrays.asList(MenuScreen.TAG), Parameters.comeFromScreenTagList);
    }

    /** The activity's native remove-ads button, the only ImageButton it shows. */
    private static View find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child instanceof ImageButton ? child : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (found != null) return found;
        }
        return null;
    }
}
