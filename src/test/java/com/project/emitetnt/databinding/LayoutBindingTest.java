/*
 * Checks every data-bound layout in the app: each layout whose R id the generated mapper also
 * gives under "layout/<name>_0" is inflated through DataBindingUtil. The test checks that the
 * binding class matches the layout's name, that every public field of the generated binding is
 * set, and that included bindings are attached. The count of 56 fails if a layout stops being
 * data-bound or a new one appears.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.DataBinderMapperImpl;
import com.project.emitetnt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Each layout that the mapper registers, inflated through DataBindingUtil, gives its own binding with every view set. */
    @Test
    public void everyRegisteredLayoutBindsAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // Layouts that the mapper does not give this same id under the tag are plain layouts,
            // and are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            // Passing a FrameLayout as the parent, without attaching to it, lets the root's layout
            // parameters resolve.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            // For example, "fragment_home_docs" gives "FragmentHomeDocsBindingImpl"; the layout
            // name is the message if it fails.
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            // The generated binding that the Impl extends declares the public view fields; the
            // Impl's own fields are private state.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    Object value = field.get(binding);
                    assertNotNull(name + "." + field.getName(), value);
                    if (value instanceof ViewDataBinding) {
                        // An included layout's binding must have its root placed under a parent in
                        // the including layout.
                        assertNotNull(((ViewDataBinding) value).getRoot().getParent());
                    }
                }
            }
            bound++;
        }
        assertEquals(56, bound);
    }

    private static String camel(String name) {
        StringBuilder result = new StringBuilder();
        // A name that starts, ends or doubles an underscore gives an empty part, and charAt(0)
        // throws on it.
        for (String part : name.split("_")) {
            result.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return result.toString();
    }
}
