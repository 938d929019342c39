/*
 * Declares the views of one row in the license list and the bindable license that feeds them.
 * Callers create it through the inflate or bind factories and then hand a License to setLicense.
 * The subclass stores it in mLicense and schedules a rebind, which copies the license fields into
 * the text views. getLicense returns the stored value as last set.
 */
package de.ixletec.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.ixletec.jobs.R;
import de.ixletec.jobs.license.License;

public abstract class CellLicenseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView libraryAuthor;

  @NonNull
  public final TextView libraryLicense;

  /**
   * The subclass never writes this view, so any content must be set directly.
   */
  @NonNull
  public final TextView libraryLicenseFullText;

  @NonNull
  public final TextView libraryName;

  @NonNull
  public final TextView libraryUrl;

  @Bindable
  public License mLicense;

  public CellLicenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView libraryAuthor, TextView libraryLicense, TextView libraryLicenseFullText,
      TextView libraryName, TextView libraryUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryAuthor = libraryAuthor;
    this.libraryLicense = libraryLicense;
    this.libraryLicenseFullText = libraryLicenseFullText;
    this.libraryName = libraryName;
    this.libraryUrl = libraryUrl;
  }

  /**
   * Implementations must store the value and request a rebind; assigning mLicense directly skips
   * both.
   */
  public abstract void setLicense(@Nullable License license);

  @Nullable
  public License getLicense() {
    // May be null before setLicense is called or after it is passed null.
    return mLicense;
  }

  /**
   * Use on a row view already inflated from cell_license_item, such as one recycled by a list
   * adapter.
   */
  public static CellLicenseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the adapter can attach the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLicenseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellLicenseItemBinding)bind(component, view, R.layout.cell_license_item);
  }

  @Deprecated
  @NonNull
  public static CellLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflate path; the cast relies on data binding mapping cell_license_item to this
    // class.
    return (CellLicenseItemBinding)inflateInternal(inflater, R.layout.cell_license_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellLicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout parameters from a container are not applied.
    return (CellLicenseItemBinding)inflateInternal(inflater, R.layout.cell_license_item, null, false, component);
  }
}
