/*
 * Binds the fragment_main view tree to its fields and keeps it in step with a 64-bit dirty mask.
 * Construction maps the inflated tree into 19 numbered slots, passes them to the parent
 * constructor, attaches the six included bindings and marks everything dirty. setCity, or a change
 * reported by a child binding, sets a bit and asks for a rebind. executeBindings takes and clears
 * the mask under a lock, pushes the city into the city input binding when its bit or the
 * full-refresh bit is set, then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all fan out to the same six children.
 */
package de.ixletec.jobs.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.ixletec.jobs.ui.views.FixFocusNestedScrollView;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    /**
     * Describes the layout includes across 19 slots. Each setIncludes entry names a parent slot,
     * the included layouts inside it, the slot each included binding fills, and its layout
     * resource; for example, parent slot 1 holds content_feed in slot 7 and
     * content_search_categories in slot 9.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_shadow"},
            new int[] {4},
            new int[] {de.ixletec.jobs.R.layout.toolbar_shadow});
        sIncludes.setIncludes(1, 
            new String[] {"content_feed", "content_search_categories"},
            new int[] {7, 9},
            new int[] {de.ixletec.jobs.R.layout.content_feed,
                de.ixletec.jobs.R.layout.content_search_categories});
        sIncludes.setIncludes(2, 
            new String[] {"input_city", "input_job"},
            new int[] {5, 6},
            new int[] {de.ixletec.jobs.R.layout.input_city,
                de.ixletec.jobs.R.layout.input_job});
        sIncludes.setIncludes(3, 
            new String[] {"content_search_history"},
            new int[] {8},
            new int[] {de.ixletec.jobs.R.layout.content_search_history});
        // Maps view ids to slots 10 to 18 for views that mapBindings finds by id rather than by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.ixletec.jobs.R.id.app_bar_layout, 10);
        sViewsWithIds.put(de.ixletec.jobs.R.id.collapsing_toolbar_layout, 11);
        sViewsWithIds.put(de.ixletec.jobs.R.id.toolbar, 12);
        sViewsWithIds.put(de.ixletec.jobs.R.id.ms_logo, 13);
        sViewsWithIds.put(de.ixletec.jobs.R.id.nestedScrollView, 14);
        sViewsWithIds.put(de.ixletec.jobs.R.id.use_production_api, 15);
        sViewsWithIds.put(de.ixletec.jobs.R.id.button_search, 16);
        sViewsWithIds.put(de.ixletec.jobs.R.id.feed_divider, 17);
        sViewsWithIds.put(de.ixletec.jobs.R.id.search_history_divider, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * mapBindings walks the root view using both tables and fills an array of 19 slots, which the
     * private constructor then distributes.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, matching ids 0
        // to 5 in onFieldChange. Each index must agree with the tables above; for example,
        // appBarLayout comes from slot 10, the slot given to app_bar_layout.
        super(bindingComponent, root, 6
            , (AppBarLayout) bindings[10]
            , (Button) bindings[16]
            , (CollapsingToolbarLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (de.ixletec.jobs.databinding.ContentFeedBinding) bindings[7]
            , (de.ixletec.jobs.databinding.ContentSearchCategoriesBinding) bindings[9]
            , (de.ixletec.jobs.databinding.ContentSearchHistoryBinding) bindings[8]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[17]
            , (de.ixletec.jobs.databinding.InputCityBinding) bindings[5]
            , (de.ixletec.jobs.databinding.InputJobBinding) bindings[6]
            , (ImageView) bindings[13]
            , (FixFocusNestedScrollView) bindings[14]
            , (View) bindings[18]
            , (de.ixletec.jobs.databinding.ToolbarShadowBinding) bindings[4]
            , (Toolbar) bindings[12]
            , (TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.containerSearchHistory.setTag(null);
        // Attaches the child binding to this one so it is treated as part of this binding.
        setContainedBinding(this.contentFeed);
        setContainedBinding(this.contentSearchCategories);
        setContainedBinding(this.contentSearchHistory);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.layoutCityInput);
        setContainedBinding(this.layoutJobInput);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.shadowLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already set the mask to all ones, and this call replaces it
        // with the full-refresh bit so that the first executeBindings pass applies the city.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is the full-refresh bit; it falls inside executeBindings' 0xc0
                // test, so the city is pushed even if setCity was never called, in which case null
                // is pushed.
                mDirtyFlags = 0x80L;
        }
        // Children are refreshed in full as well, so a full invalidate reaches every included
        // layout.
        shadowLayout.invalidateAll();
        layoutCityInput.invalidateAll();
        layoutJobInput.invalidateAll();
        contentFeed.invalidateAll();
        contentSearchHistory.invalidateAll();
        contentSearchCategories.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock that guards every write to it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in turn and returns true at the first one with pending work.
        if (shadowLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutCityInput.hasPendingBindings()) {
            return true;
        }
        if (layoutJobInput.hasPendingBindings()) {
            return true;
        }
        if (contentFeed.hasPendingBindings()) {
            return true;
        }
        if (contentSearchHistory.hasPendingBindings()) {
            return true;
        }
        if (contentSearchCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the city variable, the same id passed to notifyPropertyChanged in setCity; any
        // other id leaves the binding unchanged and returns false so the caller knows it was not
        // recognised.
        boolean variableSet = true;
        if (1 == variableId) {
            setCity((de.ixletec.jobs.api.models.City) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable de.ixletec.jobs.api.models.City City) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mCity = City;
        synchronized(this) {
            // Bit 6 (0x40) marks the city as changed.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the bindable city property that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shadowLayout.setLifecycleOwner(lifecycleOwner);
        layoutCityInput.setLifecycleOwner(lifecycleOwner);
        layoutJobInput.setLifecycleOwner(lifecycleOwner);
        contentFeed.setLifecycleOwner(lifecycleOwner);
        contentSearchHistory.setLifecycleOwner(lifecycleOwner);
        contentSearchCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its child binding in slot order: 0 for search categories up
        // to 5 for the shadow layout. A true result tells the base class the change mattered and a
        // rebind is needed; ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentSearchCategories((de.ixletec.jobs.databinding.ContentSearchCategoriesBinding) object, fieldId);
            case 1 :
                return onChangeContentFeed((de.ixletec.jobs.databinding.ContentFeedBinding) object, fieldId);
            case 2 :
                return onChangeContentSearchHistory((de.ixletec.jobs.databinding.ContentSearchHistoryBinding) object, fieldId);
            case 3 :
                return onChangeLayoutJobInput((de.ixletec.jobs.databinding.InputJobBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCityInput((de.ixletec.jobs.databinding.InputCityBinding) object, fieldId);
            case 5 :
                return onChangeShadowLayout((de.ixletec.jobs.databinding.ToolbarShadowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentSearchCategories(de.ixletec.jobs.databinding.ContentSearchCategoriesBinding ContentSearchCategories, int fieldId) {
        // fieldId 0 is the whole-object change id; any other property change of the child is
        // ignored here and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentFeed(de.ixletec.jobs.databinding.ContentFeedBinding ContentFeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentSearchHistory(de.ixletec.jobs.databinding.ContentSearchHistoryBinding ContentSearchHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutJobInput(de.ixletec.jobs.databinding.InputJobBinding LayoutJobInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCityInput(de.ixletec.jobs.databinding.InputCityBinding LayoutCityInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadowLayout(de.ixletec.jobs.databinding.ToolbarShadowBinding ShadowLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in a single locked step, so a bit set while the binding
            // runs stays in the mask for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.ixletec.jobs.api.models.City city = mCity;
        // 0xc0 covers the city bit and the full-refresh bit. setCity alone gives 0x40 & 0xc0 =
        // 0x40, so the city is pushed; a change from contentFeed alone gives 0x2 & 0xc0 = 0, so it
        // is not.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutCityInput.setIncludeCity(city);
        }
        // Runs after the city has been handed down, so the city input binding applies the new
        // value in this same pass.
        executeBindingsOn(shadowLayout);
        executeBindingsOn(layoutCityInput);
        executeBindingsOn(layoutJobInput);
        executeBindingsOn(contentFeed);
        executeBindingsOn(contentSearchHistory);
        executeBindingsOn(contentSearchCategories);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentSearchCategories
        flag 1 (0x2L): contentFeed
        flag 2 (0x4L): contentSearchHistory
        flag 3 (0x8L): layoutJobInput
        flag 4 (0x10L): layoutCityInput
        flag 5 (0x20L): shadowLayout
        flag 6 (0x40L): city
        flag 7 (0x80L): null
    flag mapping end*/
}
