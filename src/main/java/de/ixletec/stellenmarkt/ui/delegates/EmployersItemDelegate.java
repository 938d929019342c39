/*
 * Turns employer entries of a mixed list into rows and into job searches. An adapter asks
 * isViewForType which delegate owns a position. getView fills a reusable row from an
 * EmployersListItem. onItemClick builds a nationwide, unfiltered search limited to that employer
 * and posts it on the event bus. The city for that search is read from the stored city settings on
 * each click, so it follows later changes to that setting.
 */
package de.ixletec.stellenmarkt.ui.delegates;

import android.content.Context;
import android.view.View;

import com.squareup.otto.Bus;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.CitySettingsDAO;
import de.ixletec.stellenmarkt.services.impl.responses.Graduation;
import de.ixletec.stellenmarkt.services.impl.responses.Location;
import de.ixletec.stellenmarkt.types.EmployersListItem;
import de.ixletec.stellenmarkt.types.EmploymentModeEnum;
import de.ixletec.stellenmarkt.types.SearchValues;
import de.ixletec.stellenmarkt.types.WorkingTimeModel;
import de.ixletec.stellenmarkt.ui.events.NewJobsFragmentEvent;
import de.ixletec.stellenmarkt.ui.utils.EmployersItemViewHolder;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Item Adapter Delegate, that configures an EmployersItemViewHolder
 */
public class EmployersItemDelegate {

    /**
     * Returned unchanged by getViewType; the adapter uses it to match recycled rows to this
     * delegate.
     */
    private final int mViewType;
    private final Bus mEventBus;
    private final CitySettingsDAO mCitySettingsDAO;

    public EmployersItemDelegate(int inViewType, Bus inEventBus, CitySettingsDAO inCitySettingsDAO) {
        mViewType = inViewType;
        mEventBus = inEventBus;
        mCitySettingsDAO = inCitySettingsDAO;
    }

    /**
     * True only when the element at that position is an EmployersListItem; the position must lie
     * inside the list or get throws.
     */
    public boolean isViewForType(List<?> inList, int inPosition) {
        return inList.get(inPosition) instanceof EmployersListItem;
    }

    public int getViewType() {
        return mViewType;
    }

    public View getView(View inConvertView, Context inContext, EmployersListItem inEmployersListItem) {
        final EmployersItemViewHolder viewHolder;
        // A new row is inflated once and its holder kept in the view's tag, so later calls skip
        // the view lookups; a recycled view must have come from this branch or the tag cast fails.
        if (inConvertView == null) {
            inConvertView = View.inflate(inContext, R.layout.view_list_item_employers, null);
            viewHolder = new EmployersItemViewHolder(inConvertView);
            inConvertView.setTag(viewHolder);
        } else {
            viewHolder = (EmployersItemViewHolder) inConvertView.getTag();
        }

        // Every field is rewritten on each call, so nothing from the row's previous item remains
        // visible.
        viewHolder.getEmployersItem().fillAllFields(inEmployersListItem);
        return inConvertView;
    }

    public void onItemClick(EmployersListItem inEmployersListItem) {
        // The employer's own id comes first, followed by its advertiser ids; all of them are sent
        // together as the employer filter.
        final List<Integer> employerIds = new ArrayList<>();
        employerIds.add(inEmployersListItem.getEmployersId());
        employerIds.addAll(inEmployersListItem.getAdvertiserIds());

        // Every other filter is set to its widest value: nationwide radius, empty search text, all
        // degrees, all working hours, all employment modes and no categories. That leaves the
        // employer ids as the only thing narrowing the results.
        SearchValues.Builder searchValuesBuilder = new SearchValues.Builder()
                .apiType(APIType.EMPLOYER_JOBS)
                .jobTypeEnum(JobTypeEnum.PREMIUM)
                .radius(String.valueOf(Location.Radius.NATIONWIDE.getApiValue()))
                .searchString("")
                .graduation(Graduation.ALL_DEGREES.getApiValue())
                .workingTimeModel(WorkingTimeModel.ALL_WORKING_HOURS.getApiValue())
                .categoryIds(new ArrayList<>())
                .employerIds(employerIds)
                .employer(inEmployersListItem.toEmployer())
                .city(mCitySettingsDAO.getCity())
                .employmentMode(EmploymentModeEnum.ALL_EMPLOYMENT_MODES)
                .trackingParams(new ArrayList<>());

        // The built search is handed over together with the fixed number 1 and two label strings;
        // whatever subscribes to NewJobsFragmentEvent acts on it.
        mEventBus.post(new NewJobsFragmentEvent(searchValuesBuilder.build(), 1, "Employers Overview", "Employer"));
    }

}
