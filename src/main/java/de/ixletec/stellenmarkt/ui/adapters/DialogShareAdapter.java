/*
 * Shows resolved activities as rows with an icon and a label. The list passed in is kept as given,
 * so getCount and getView read whatever it holds at the time. getView reuses rows through a
 * ViewHolder stored in each row's tag. Icon and label come from the package manager on every bind.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.ixletec.stellenmarkt.R;

import java.util.List;

public class DialogShareAdapter extends BaseAdapter {
  private final Context mContext;
  private final List<ResolveInfo> mResolveInfoList;
  private final LayoutInflater mLayoutInflater;

  public DialogShareAdapter(Context inContext, List<ResolveInfo> inInResolveInfoList) {
    mContext = inContext;
    mResolveInfoList = inInResolveInfoList;
    mLayoutInflater = LayoutInflater.from(mContext);
  }

  @Override
  public int getCount() {
    return mResolveInfoList.size();
  }

  @Override
  public ResolveInfo getItem(int inI) {
    return mResolveInfoList.get(inI);
  }

  @Override
  public long getItemId(int inI) {
    return inI;
  }

  @Override
  public View getView(int inPosition, View inView, ViewGroup inParent) {
    ResolveInfo activity = mResolveInfoList.get(inPosition);
    ViewHolder viewHolder;
    if (inView == null) {
      inView = mLayoutInflater.inflate(R.layout.dialog_image_text_item, inParent, false);
      viewHolder = new ViewHolder(inView);
      inView.setTag(viewHolder);
    } else {
      // The cast holds because every row this adapter inflates is tagged with a ViewHolder.
      viewHolder = (ViewHolder) inView.getTag();
    }
    // Nothing is cached, so each scroll reloads the icon and label for the row.
    viewHolder.getImageView().setImageDrawable(activity.loadIcon(mContext.getPackageManager()));
    viewHolder.getTextView().setText(activity.loadLabel(mContext.getPackageManager()).toString());
    return inView;
  }

  /**
   * ButterKnife fills the annotated fields from the row in the constructor, through the generated
   * binder.
   */
  protected class ViewHolder {
    @Bind(R.id.dialog_image_text_image)
    protected ImageView mImageView;

    @Bind(R.id.dialog_image_text_text)
    protected TextView mTextView;

    public ViewHolder(View inView) {
      ButterKnife.bind(this, inView);
    }

    public TextView getTextView() {
      return mTextView;
    }

    public ImageView getImageView() {
      return mImageView;
    }
  }
}
