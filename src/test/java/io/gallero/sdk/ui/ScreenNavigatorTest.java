/*
 * Checks when a NodeNavigator over an Activity runs its actions. navigator() builds one with two
 * action nodes, matched on the strings CANCEL and PERMISSION. Each action appends a tag to the
 * shared done list, and CANCEL also finishes the activity it is given. Each test calls navigate,
 * bind and unbind in a fixed order, then reads done and the activity's finishing flag to see which
 * actions ran and when.
 */
package io.gallero.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.gallero.sdk.ui.utils.navigator.NodeNavigator;
import io.gallero.sdk.ui.utils.navigator.Nodes;
import kotlin.Unit;

/**
 * The navigator the scanner screens close and cancel through (NodeNavigator): a command given while
 * the screen's activity is not bound (stopped) is kept and carried out when it binds again; once
 * bound, each command runs at once, and none runs twice.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenNavigatorTest {
    /**
     * Records the tag of each action that ran, in the order they ran. JUnit 4 makes a new test
     * instance for each test method, so the list starts empty in every test.
     */
    private final List<String> done = new ArrayList<>();

    /**
     * Each call builds a new navigator, but every navigator appends to this instance's done list.
     */
    private NodeNavigator<Activity> navigator() {
        return new NodeNavigator<>(Arrays.asList(
                Nodes.INSTANCE.actionNode(Nodes.INSTANCE.anyOf(Arrays.asList("CANCEL")), (Activity activity, Object event) -> {
                    done.add("cancel");
                    // Finishing the activity passed in is what turns isFinishing() true, so a test
                    // can tell that cancel ran on the activity that was bound.
                    activity.finish();
                    // The lambda stands for a Kotlin function returning Unit, so it has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }),
                Nodes.INSTANCE.actionNode(Nodes.INSTANCE.anyOf(Arrays.asList("PERMISSION")), (Activity activity, Object event) -> {
                    done.add("permission");
                    return Unit.INSTANCE;
                })));
    }

    @Test
    public void aCommandGivenWhileStoppedRunsWhenTheActivityBinds() {
        NodeNavigator<Activity> navigator = navigator();
        navigator.navigate("CANCEL");
        // With no activity bound the command has not run yet.
        assertTrue(done.isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.bind(activity);
        assertEquals(Arrays.asList("cancel"), done);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBoundActivityGetsEachCommandAtOnce() {
        NodeNavigator<Activity> navigator = navigator();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        navigator.bind(activity);

        navigator.navigate("PERMISSION");
        assertEquals(Arrays.asList("permission"), done);
        // The PERMISSION action only records its tag and leaves the activity running.
        assertFalse(activity.isFinishing());
        navigator.navigate("CANCEL");
        assertEquals(Arrays.asList("permission", "cancel"), done);
        assertTrue(activity.isFinishing());

        // Unbinding and binding again must not replay commands already carried out: done stays at
        // its two entries.
        navigator.unbind();
        navigator.bind(activity);
        assertEquals(Arrays.asList("permission", "cancel"), done);
    }
}
