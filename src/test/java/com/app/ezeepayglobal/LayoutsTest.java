/*
 * Inflates every generated binding class through its static inflate(LayoutInflater, ViewGroup,
 * boolean) with the app theme. Each failure is recorded, so one run reports every layout whose
 * binding does not match.
 */
package com.app.ezeepayglobal;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every binding class finds each view it binds in its layout (bind() throws on a missing id). */
    @Test
    public void everyLayoutInflatesWithItsBinding() throws Exception {
        // The themed context lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Gives the bindings a parent for layout params; with attach set to false, nothing is
        // added to it.
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The path is relative, so the test must run from the module directory; the binding names
        // come from these source file names.
        File dir = new File("src/main/java/com/app/ezeepayglobal/databinding");
        List<String> failures = new ArrayList<>();
        String[] names = dir.list();
        for (String name : names) {
            Class<?> binding = Class.forName("com.app.ezeepayglobal.databinding." + name.replace(".java", ""));
            try {
                binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                failures.add(name + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // At least 102 files must be found, so a short directory listing cannot pass for success.
        assertTrue(names.length >= 102);
    }
}
