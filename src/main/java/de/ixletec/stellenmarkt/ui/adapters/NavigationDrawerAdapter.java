/*
 * Feeds a navigation drawer list whose rows are typed by DrawerItemTypesEnum: header, primary,
 * secondary and footer, with a separator layout for any other type. getView inflates a fresh
 * layout for the row's type on every call and then colors it. The row at mActiveItemPos gets the
 * active colors, and the other rows get the inactive primary or secondary color.
 * updateSelectedItem moves the highlight and redraws the list, and isEnabled makes header, footer
 * and separator rows unselectable.
 */
package de.ixletec.stellenmarkt.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.types.NavigationDrawerItem;
import de.ixletec.stellenmarkt.ui.utils.DrawerItemTypesEnum;
import de.ixletec.stellenmarkt.utils.HelperFactory;

import java.util.ArrayList;

public class NavigationDrawerAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    private final ArrayList<NavigationDrawerItem> mNavigationDrawerItems;
    /**
     * Position of the highlighted row. It starts at the first row and is changed only by
     * updateSelectedItem.
     */
    private int mActiveItemPos = 0;
    private final int mActiveColor;
    private final int mActiveColorIcon;
    private final int mInactivePrimaryColor;
    private final int mInactiveSecondaryColor;


    public NavigationDrawerAdapter(Context context, ArrayList<NavigationDrawerItem> inNavigationDrawerItems){
        mLayoutInflater = LayoutInflater.from(context);
        this.mNavigationDrawerItems = inNavigationDrawerItems;

        // All four colors are read once here, and getView reuses them for every row.
        mActiveColor = context.getResources().getColor(R.color.navigation_drawer_active);
        mActiveColorIcon = context.getResources().getColor(R.color.navigation_drawer_active_icon);
        mInactivePrimaryColor = context.getResources().getColor(R.color.navigation_drawer_inactive_prime);
        mInactiveSecondaryColor = context.getResources().getColor(R.color.navigation_drawer_inactive);
    }

    @Override
    public int getCount() {
        return mNavigationDrawerItems.size();
    }

    @Override
    public NavigationDrawerItem getItem(int position) {
        return mNavigationDrawerItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NavigationDrawerItem item = mNavigationDrawerItems.get(position);

        View lInflatedView;
        // The header row is collapsed to zero height and moved up one pixel, so it takes no
        // visible space in the list.
        if(item.getDrawerItemTypesEnum() == DrawerItemTypesEnum.HEADER){
            lInflatedView = mLayoutInflater.inflate(R.layout.navigation_drawer_header, parent, false);
            lInflatedView.getLayoutParams().height = 0;
            lInflatedView.setY(-1);
        }
        else if(item.getDrawerItemTypesEnum() == DrawerItemTypesEnum.PRIMARY){
            lInflatedView = mLayoutInflater.inflate(R.layout.navigation_drawer_item_primary, parent, false);

            // setBackground exists from API 16 on; older devices use setBackgroundDrawable to
            // clear the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                lInflatedView.setBackground(null);
            } else {
                lInflatedView.setBackgroundDrawable(null);
            }

            // The icon comes from the resource id stored on the item and is tinted further down
            // with lIconColor.
            Drawable d = mLayoutInflater.getContext().getResources().getDrawable(item.getIconId());
            ((ImageView) lInflatedView.findViewById(R.id.navigation_drawer_item_icon)).setImageDrawable(d);
        }
        else if(item.getDrawerItemTypesEnum() == DrawerItemTypesEnum.SECONDARY){
            lInflatedView = mLayoutInflater.inflate(R.layout.navigation_drawer_item_secondary, parent, false);
        }
        else if(item.getDrawerItemTypesEnum() == DrawerItemTypesEnum.FOOTER){
            lInflatedView = mLayoutInflater.inflate(R.layout.navigation_drawer_footer, parent, false);
        }
        else {
            lInflatedView = mLayoutInflater.inflate(R.layout.navigation_drawer_separator, parent, false);
        }

        int lTextColor;
        int lIconColor;
        // The active position takes precedence over the type, so even a secondary row uses
        // mActiveColor and mActiveColorIcon while selected. Inactive primary rows use the primary
        // inactive color for both text and icon, and all other inactive rows use the secondary
        // one.
        if(position == mActiveItemPos){
            lTextColor = mActiveColor;
            lIconColor = mActiveColorIcon;
        } else if(item.getDrawerItemTypesEnum() == DrawerItemTypesEnum.PRIMARY){
            lTextColor = mInactivePrimaryColor;
            lIconColor = mInactivePrimaryColor;
        } else {
            lTextColor = mInactiveSecondaryColor;
            lIconColor = mInactiveSecondaryColor;
        }

        // Only primary and secondary rows get a label and a text color, and only primary rows get
        // the icon tint. Header, footer and separator layouts are returned exactly as inflated.
        if(item.getDrawerItemTypesEnum() == DrawerItemTypesEnum.PRIMARY) {
            TextView lRefTV = (TextView) lInflatedView.findViewById(R.id.navigation_drawer_item_label);
            lRefTV.setText(item.getLabel());
            lRefTV.setTextColor(lTextColor);
            HelperFactory.setColorFilterOnImageView((ImageView) lInflatedView.findViewById(R.id.navigation_drawer_item_icon), lIconColor);
        }
        else if(item.getDrawerItemTypesEnum() == DrawerItemTypesEnum.SECONDARY){
            TextView lRefTV = (TextView) lInflatedView.findViewById(R.id.navigation_drawer_item_label);
            lRefTV.setText(item.getLabel());
            lRefTV.setTextColor(lTextColor);
        }

        return lInflatedView;
    }

    /**
     * A position that matches no row leaves every row inactive.
     */
    public void updateSelectedItem(final int inActiveItemPos){
        mActiveItemPos = inActiveItemPos;
        notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        // Header, footer and separator rows are not clickable; primary, secondary and any other
        // type return true.
        if(mNavigationDrawerItems.get(position).getDrawerItemTypesEnum() == DrawerItemTypesEnum.HEADER){
            return false;
        }
        else if(mNavigationDrawerItems.get(position).getDrawerItemTypesEnum() == DrawerItemTypesEnum.FOOTER){
            return false;
        }
        else if(mNavigationDrawerItems.get(position).getDrawerItemTypesEnum() == DrawerItemTypesEnum.SEPARATOR){
            return false;
        }


        return true;
    }
}
