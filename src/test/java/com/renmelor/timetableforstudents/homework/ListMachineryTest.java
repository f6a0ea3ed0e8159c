/*
 * Builds a RecyclerView by hand in a themed context and gives it a RecyclerAdapter made from an
 * ItemHeaderDelegate and a SubHeaderAdapter. It submits one DateHeaderItem and one
 * SubHeaderUiModel, then checks that each row is bound through the matching delegate's layout. No
 * activity hosts the view, so the test measures and lays it out itself before reading the
 * children.
 */
package com.renmelor.timetableforstudents.homework;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_layout_manager.AppLinearLayoutManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DateHeaderItem;
import unnamed.ItemHeaderDelegate;
import unnamed.ListItem;
import unnamed.RecyclerAdapter;
import unnamed.SubHeaderAdapter;
import unnamed.SubHeaderUiModel;

/** The lists' adapter shows each item through the delegate of its view type. */
@RunWith(RobolectricTestRunner.class)
public class ListMachineryTest {
    @Test
    public void itemsAreShownByTheirDelegates() {
        // Item layouts inflate from this context, so their theme attributes resolve against
        // AppTheme instead of the bare application context.
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new AppLinearLayoutManager(context, RecyclerView.VERTICAL));
        RecyclerAdapter<?, ListItem> adapter = new RecyclerAdapter<>(new ItemHeaderDelegate(null), new SubHeaderAdapter());
        rv.setAdapter(adapter);
        adapter.submitList(Arrays.asList(new DateHeaderItem("Homework", false), new SubHeaderUiModel(0, "Today", true)));
        // Idling the main looper first lets any work posted by submitList run, so the adapter
        // holds both items when layout happens.
        ShadowLooper.idleMainLooper();
        // With no window the view is never laid out on its own; an exact 480 by 800 measure and
        // layout make it create its child rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);

        assertEquals(2, rv.getChildCount());
        assertEquals("Homework", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_header)).getText().toString());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.iv_back).getVisibility());
        assertEquals("Today", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_sub_header)).getText().toString());
    }
}
