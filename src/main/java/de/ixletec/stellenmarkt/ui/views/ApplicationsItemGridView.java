/*
 * Shows one job application as a grid item: its status text and colour, its creation date, and the
 * job's title, company and header image. Each constructor inflates the item layout into the view
 * itself and binds the child views, so fillData can be called as soon as the view exists. It can
 * be called again whenever the view is reused for another entry. Every shown field is overwritten
 * on each call, which keeps a reused item from showing data left over from an earlier entry.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.responses.ShortJob;
import de.ixletec.stellenmarkt.types.applicationoverview.Entry;
import de.ixletec.stellenmarkt.types.newjobdetail.Branding;
import de.ixletec.stellenmarkt.utils.ImageHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ApplicationsItemGridView extends RelativeLayout {

  @Bind(R.id.img_job_application) protected ImageView mImage;
  @Bind(R.id.rl_status) protected RelativeLayout mStatusContainer;
  @Bind(R.id.txt_status) protected TextView mStatusText;
  @Bind(R.id.txt_title_of_job) protected TextView mJobTitle;
  @Bind(R.id.txt_company_name) protected TextView mCompanyName;
  @Bind(R.id.txt_date) protected TextView mDateText;

  /**
   * A single formatter is shared by all items and SimpleDateFormat is not thread-safe, so
   * formatTimestamp must stay on one thread. The pattern gives a zero-padded day, month and
   * four-digit year, separated by dots.
   */
  private static final DateFormat DATE_FORMAT =
      new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY);

  public ApplicationsItemGridView(Context inContext) {
    super(inContext);
    sharedConstructor();
  }

  public ApplicationsItemGridView(Context inContext, AttributeSet inAttrs) {
    super(inContext, inAttrs);
    sharedConstructor();
  }

  public ApplicationsItemGridView(Context inContext, AttributeSet inAttrs, int inDefStyleAttr) {
    super(inContext, inAttrs, inDefStyleAttr);
    sharedConstructor();
  }

  private void sharedConstructor() {
    inflate(getContext(), R.layout.view_grid_item_applications_init, this);
    ButterKnife.bind(this);
  }

  public void fillData(Entry inEntry) {

    // getStatusColor gives a colour resource id, which is resolved here to an ARGB int for the
    // status background.
    final int color = ContextCompat.getColor(getContext(), inEntry.getStatus().getStatusColor());

    mStatusText.setText(inEntry.getStatus().getShortMessage());
    // getCreatedAt must not be null, since formatting a null Date throws.
    mDateText.setText(formatTimestamp(inEntry.getCreatedAt()));
    mStatusContainer.setBackgroundColor(color);
    final ShortJob shortJob = inEntry.getJob();
    if (shortJob != null) {
      // The header image is loaded only for a non-empty branding URL. Otherwise mImage shows the
      // default employer header, and a load still pending for an earlier entry is cancelled.
      if (shortJob.getBranding() != null
          && !Strings.isNullOrEmpty(shortJob.getBranding().getHeaderImageUrl())) {
        final Branding branding = shortJob.getBranding();
        ImageHandler.getInstance(getContext()).load(branding.getHeaderImageUrl())
            .placeholder(R.drawable.img_header_employer)
            .into(mImage);
      } else {
        ImageHandler.getInstance(getContext()).cancelRequest(mImage);
        mImage.setImageResource(R.drawable.img_header_employer);
      }
      // getJob here returns the same non-null job that was checked above.
      mJobTitle.setText(inEntry.getJob().getTitle());
      mCompanyName.setText(inEntry.getJob().getCompanyName());
    } else {
      // Without a job, the texts are blanked and the default header is shown, so a reused item
      // drops the previous entry's job details.
      mJobTitle.setText("");
      mCompanyName.setText("");
      ImageHandler.getInstance(getContext()).cancelRequest(mImage);
      mImage.setImageResource(R.drawable.img_header_employer);
    }
  }

  /**
   * Helper method, which formats the timestamp the Backend sends into a human readable string.
   * @param inTimestamp Timestamp to format.
   * @return String, with the matching date.
   */

  private String formatTimestamp(Date inTimestamp) {
    return DATE_FORMAT.format(inTimestamp);
  }
}
