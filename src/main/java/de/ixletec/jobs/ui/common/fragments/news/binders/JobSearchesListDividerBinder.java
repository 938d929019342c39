/*
 * Renders the single divider row of the job-search list for a MultiViewAdapter. create inflates
 * the row layout into a ViewHolder, whose constructor binds its views through ButterKnife. bind
 * then shows or hides the divider container and picks the info message, depending on a flag fixed
 * when the binder is built. The divider data object itself is never read.
 */
package de.ixletec.jobs.ui.common.fragments.news.binders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ahamed.multiviewadapter.ItemBinder;
import com.ahamed.multiviewadapter.ItemViewHolder;

import de.ixletec.jobs.R;
import de.ixletec.jobs.ui.common.fragments.news.models.JobSearchListDivider;

public class JobSearchesListDividerBinder extends ItemBinder<JobSearchListDivider, JobSearchesListDividerBinder.ViewHolder> {

    /**
     * This flag is set once in the constructor, so if subscriptions appear or disappear, a new
     * binder has to be created to change the row.
     */
    private final boolean mHasSubscriptions;

    public JobSearchesListDividerBinder(boolean hasSubscriptions) {
        mHasSubscriptions = hasSubscriptions;
    }

    @Override
    public boolean canBindData(Object object) {
        // The adapter uses this check to send JobSearchListDivider items, and only those, to this
        // binder.
        return object instanceof JobSearchListDivider;
    }

    @Override
    public void bind(ViewHolder viewHolder, JobSearchListDivider data) {
        // With subscriptions, the container becomes VISIBLE and the text is the "subscribe to get
        // notified" string. Without them, the container is GONE, so it takes no space, and the
        // text switches to the "no subscriptions" variant. The string is read through the
        // TextView's context, so no separate context is needed.
        if (mHasSubscriptions) {
            viewHolder.mDividerContainer.setVisibility(View.VISIBLE);
            viewHolder.mInfoMessage.setText(viewHolder.mInfoMessage.getContext().getString(R.string.fragment_search_subscriptions_subscribe_to_get_notified));

        } else {
            viewHolder.mDividerContainer.setVisibility(View.GONE);
            viewHolder.mInfoMessage.setText(viewHolder.mInfoMessage.getContext().getString(R.string.fragment_search_subscriptions_no_subscriptions_subscribe_to_get_notified));
        }
    }

    @Override
    public ViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the adapter
        // adds the view to the list itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.list_item_jobsearches_divider, viewGroup, false));
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to the binder that
     * created it.
     */
    public class ViewHolder extends ItemViewHolder<JobSearchListDivider> {

        @BindView(R.id.info_message_text)
        public TextView mInfoMessage;

        @BindView(R.id.divider_container)
        public LinearLayout mDividerContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mInfoMessage and mDividerContainer through the matching ViewBinding class.
            // bind must not run before this step, because the fields would still be null.
            ButterKnife.bind(this, itemView);
        }
    }
}
