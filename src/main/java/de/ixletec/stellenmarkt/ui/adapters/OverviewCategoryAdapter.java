/*
 * Builds one card per job category, showing its name, a German-formatted job count and a tinted
 * icon, and turns a tap on a card into a category job search. getView fills the card from the
 * Category at that position and stores the category id as the view's tag. Later, the click
 * listener reads that tag and the card's two text views back, builds SearchValues from them and
 * the adapter's city, and posts a NewJobsFragmentEvent on the shared Otto bus.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.responses.Graduation;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.types.City;
import de.ixletec.stellenmarkt.types.EmploymentModeEnum;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.types.WorkingTimeModel;
import de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent;
import de.ixletec.stellenmarkt.utils.ImageHandler;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OverviewCategoryAdapter extends ArrayAdapter<Category> {
    private LayoutInflater mLayoutInflater;

    private Bus mEventBus;

    /**
     * City given to the constructor and put into every search built from a card tap.
     */
    private City mCity;

    public OverviewCategoryAdapter(Context inContext, int resource, List<Category> objects,
                                   Bus inBus, City inCity) {
        super(inContext, resource, objects);
        init(inContext, inBus, inCity);
    }

    private void init(Context inContext, Bus inBus, City inCity) {
        this.mLayoutInflater = LayoutInflater.from(inContext);
        this.mEventBus = inBus;
        mCity = inCity;
    }

    @Override
    public View getView(int inPosition, View inConvertView, ViewGroup inParent) {
        // inConvertView is not used; a new card is inflated on every call, with no parent
        // attached.
        final CardView cardView = (CardView) mLayoutInflater.inflate(
                R.layout.view_category_card_view, null, false);

        final Category category = getItem(inPosition);
        // The listener reads this tag back to pick the category to search, and casts it to
        // Integer.
        cardView.setTag(category.getCategoryId());

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View inView) {
                // The search name and count come from the tapped card's own text views, so they
                // match what getView wrote into them.
                String categoryName = ((TextView) inView.findViewById(
                        R.id.view_category_card_category_text)).getText().toString();
                // The count was formatted with German grouping, where the thousands separator is a
                // dot. Removing the dots turns "1.234" back into "1234", so parseInt yields 1234.
                String jobCountString = ((TextView) inView.findViewById(
                        R.id.view_category_card_count_text)).getText().toString().replace(".", "");

                int numOfJobsInCategory = Integer.parseInt(jobCountString);

                List<Integer> categoriesToSearch = new ArrayList<Integer>(1);
                categoriesToSearch.add((Integer) inView.getTag());

                // The search is fixed to the category-jobs API, the premium job type, a radius of
                // "30", an empty search string and the all-degrees, all-working-hours and
                // all-employment-modes values. Only the category id, the category name and the
                // city vary per card.
                SearchValues.Builder builder = new SearchValues.Builder();
                builder.apiType(APIType.CATEGORIES_JOBS);
                builder.jobTypeEnum(JobTypeEnum.PREMIUM);
                builder.radius("30");
                builder.searchString("");
                builder.graduation(Graduation.ALL_DEGREES.getApiValue());
                builder.workingTimeModel(WorkingTimeModel.ALL_WORKING_HOURS.getApiValue());
                builder.categoryIds(categoriesToSearch);
                builder.categoryName(categoryName);
                builder.city(mCity);
                builder.employmentMode(EmploymentModeEnum.ALL_EMPLOYMENT_MODES);

                final NewJobsFragmentEvent newJobsFragmentEvent = new NewJobsFragmentEvent(
                        builder.build(), numOfJobsInCategory, "Home", "Category");

                // The event also carries the category's nav colour and icon URL, the same values
                // used to tint and load this card's image.
                newJobsFragmentEvent.setBackgroundColor(category.getNavColor());
                newJobsFragmentEvent.setBackgroundImage(category.getIconUrl());

                // The event is posted 100 ms after the tap, through the view's message queue,
                // instead of directly inside onClick.
                inView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mEventBus.post(newJobsFragmentEvent);
                    }
                }, 100);
            }
        });


        TextView categoryText = (TextView) cardView.findViewById(R.id.view_category_card_category_text);
        String categoryTextString = category.getName();
        categoryText.setText(categoryTextString);
        TextView countText = (TextView) cardView.findViewById(R.id.view_category_card_count_text);
        // Locale.GERMAN groups thousands with dots, so 12345 is shown as "12.345"; the click
        // listener depends on this format when it parses the count.
        countText.setText(NumberFormat.getNumberInstance(Locale.GERMAN).format(category.getJobCount()));

        ImageView catImage = ((ImageView) cardView.findViewById(R.id.view_category_card_view_image));
        int color = category.getNavColor();

        // 179 out of 255 is about 70% opacity. The filter keeps the RGB of the category colour but
        // replaces its alpha, so the icon shows through the tint.
        int alphaValue = 179;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        catImage.setColorFilter(Color.argb(alphaValue, red, green, blue));
        // If the icon URL fails to load, the img_header drawable is shown instead, still under the
        // colour filter.
        ImageHandler.getInstance(getContext()).load(category.getIconUrl()).error(
                R.drawable.img_header).into(catImage);
        return cardView;
    }
}
