/*
 * Builds one employer row and fills it from an EmployersListItem. The constructors inflate the row
 * layout into this RelativeLayout and bind its four child views. fillAllFields then loads the logo
 * through ImageHandler at a fixed square size and sets name, job count and distance as text with
 * German number formatting. fillAllFields uses the fields bound during construction, so it only
 * works on a fully constructed view.
 */
package de.ixletec.stellenmarkt.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.EmployersListItem;
import de.ixletec.stellenmarkt.utils.ImageHandler;

import java.util.Locale;

/**
 * Custom view to display item as list for any employer.
 */

public class EmployersItemListView extends RelativeLayout {

    @Bind(R.id.employers_logo)
    protected ImageView mEmployersLogo;

    @Bind(R.id.employers_name)
    protected TextView mEmployersName;

    @Bind(R.id.employers_nr_of_job)
    protected TextView mEmployersNrOfJob;

    @Bind(R.id.employers_distance_from_user)
    protected TextView mEmployersDistanceFromUser;

    public EmployersItemListView(Context inContext) {
        super(inContext);
        sharedConstructor();
    }

    public EmployersItemListView(Context inContext, AttributeSet inAttrs) {
        super(inContext, inAttrs);
        sharedConstructor();
    }

    public EmployersItemListView(Context inContext, AttributeSet inAttrs, int inDefStyleAttr) {
        super(inContext, inAttrs, inDefStyleAttr);
        sharedConstructor();
    }

    private void sharedConstructor() {
        inflate(getContext(), R.layout.view_list_item_employers_init, this);

        // Binding must follow inflate, because it searches for the fields among the children that
        // inflate just attached to this view.
        ButterKnife.bind(this);
    }

    /**
     * This method is responsable to fill all fields in layout inflated from Application.
     * @param inEmployersListItem the employer to display
     */
    public void fillAllFields(EmployersListItem inEmployersListItem) {

        // Use ImageHandler to load, resize and display image
        if (!Strings.isNullOrEmpty(inEmployersListItem.getEmployersLogo())) {
            // A non-empty logo URL is loaded with the fallback drawable as placeholder while it
            // downloads. A null or empty URL takes the else branch and shows the fallback drawable
            // itself at the same 36 size.
            ImageHandler.getInstance(getContext())
                    .load(inEmployersListItem.getEmployersLogo())
                    .resizeDimen(R.dimen.space_36, R.dimen.space_36)
                    .placeholder(R.drawable.img_result_list_item_fallback)
                    .centerInside()
                    .into(mEmployersLogo);

        } else {
            ImageHandler.getInstance(getContext())
                    .load(R.drawable.img_result_list_item_fallback)
                    .resizeDimen(R.dimen.space_36, R.dimen.space_36)
                    .centerInside()
                    .into(mEmployersLogo);
        }

        // Fill up text fields with employer's name, number of jobs and distance from user
        mEmployersName.setText(inEmployersListItem.getEmployersName());
        // Locale.GERMANY fixes number formatting regardless of the device language, so any decimal
        // conversion in these format strings prints a comma instead of a point.
        mEmployersNrOfJob.setText(String.format(Locale.GERMANY,
                getResources().getString(R.string.employers_count_string_format), inEmployersListItem.getEmployersNrOfJobs()));
        mEmployersDistanceFromUser.setText(String.format(Locale.GERMANY,
                getResources().getString(R.string.employers_km_string_format), inEmployersListItem.getEmployersDistance()));
    }

}
