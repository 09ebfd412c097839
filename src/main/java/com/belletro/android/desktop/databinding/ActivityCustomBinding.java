/*
 * Binds the views of layout activity_custom to typed final fields. The inflate methods inflate
 * that layout and hand its root to bind, which looks up twenty-five required child views by ID and
 * fails with an exception naming the first one absent. The root must be a ScrollView, and getRoot
 * returns it. Every field is set once in the constructor, so a binding object keeps pointing at
 * the views found when it was bound.
 */
package com.belletro.android.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belletro.android.desktop.R;

public final class ActivityCustomBinding implements ViewBinding {
  /**
   * The layout's root view, typed as ScrollView because bind casts the view it is given to that
   * type.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Declared as a TextView even though its ID begins with btn, so only TextView methods are
   * available on it without a cast. The same holds for the next three color fields.
   */
  @NonNull
  public final TextView btnColorPickerBg;

  @NonNull
  public final TextView btnColorPickerLine;

  @NonNull
  public final TextView btnColorPickerText;

  @NonNull
  public final TextView btnColorStatusbarBg;

  /**
   * Each CheckBox field from here through cbZoomControlShow matches one cb_ ID in the layout.
   * Their checked state lives in the views, not in this class.
   */
  @NonNull
  public final CheckBox cbBeep;

  @NonNull
  public final CheckBox cbCustomView;

  @NonNull
  public final CheckBox cbFullscreenScan;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final CheckBox cbPhoto;

  @NonNull
  public final CheckBox cbScanPoint;

  @NonNull
  public final CheckBox cbStatusDark;

  @NonNull
  public final CheckBox cbSupportMultiQrcode;

  @NonNull
  public final CheckBox cbSupportZoom;

  @NonNull
  public final CheckBox cbVibrate;

  @NonNull
  public final CheckBox cbZoomControlShow;

  /**
   * This class never reads the text of these EditText fields, so whatever the typed values mean is
   * handled by the code that uses the binding.
   */
  @NonNull
  public final EditText etGridlineHeight;

  @NonNull
  public final EditText etGridlineNum;

  @NonNull
  public final EditText etHintText;

  @NonNull
  public final EditText etHintTextSize;

  @NonNull
  public final EditText etScanOffsets;

  /**
   * Whether these RadioButtons are grouped so that only one is checked is decided by the layout,
   * not here.
   */
  @NonNull
  public final RadioButton rbScanlineGrid;

  @NonNull
  public final RadioButton rbScanlineLine;

  @NonNull
  public final RadioButton rbZoomBottom;

  @NonNull
  public final RadioButton rbZoomLeft;

  @NonNull
  public final RadioButton rbZoomRight;

  /**
   * Takes every view already resolved and does no lookups or null checks itself. Code calling it
   * directly instead of bind must therefore supply non-null views that match the layout.
   */
  public ActivityCustomBinding(@NonNull ScrollView rootView, @NonNull TextView btnColorPickerBg,
      @NonNull TextView btnColorPickerLine, @NonNull TextView btnColorPickerText,
      @NonNull TextView btnColorStatusbarBg, @NonNull CheckBox cbBeep,
      @NonNull CheckBox cbCustomView, @NonNull CheckBox cbFullscreenScan, @NonNull CheckBox cbLight,
      @NonNull CheckBox cbPhoto, @NonNull CheckBox cbScanPoint, @NonNull CheckBox cbStatusDark,
      @NonNull CheckBox cbSupportMultiQrcode, @NonNull CheckBox cbSupportZoom,
      @NonNull CheckBox cbVibrate, @NonNull CheckBox cbZoomControlShow,
      @NonNull EditText etGridlineHeight, @NonNull EditText etGridlineNum,
      @NonNull EditText etHintText, @NonNull EditText etHintTextSize,
      @NonNull EditText etScanOffsets, @NonNull RadioButton rbScanlineGrid,
      @NonNull RadioButton rbScanlineLine, @NonNull RadioButton rbZoomBottom,
      @NonNull RadioButton rbZoomLeft, @NonNull RadioButton rbZoomRight) {
    this.rootView = rootView;
    this.btnColorPickerBg = btnColorPickerBg;
    this.btnColorPickerLine = btnColorPickerLine;
    this.btnColorPickerText = btnColorPickerText;
    this.btnColorStatusbarBg = btnColorStatusbarBg;
    this.cbBeep = cbBeep;
    this.cbCustomView = cbCustomView;
    this.cbFullscreenScan = cbFullscreenScan;
    this.cbLight = cbLight;
    this.cbPhoto = cbPhoto;
    this.cbScanPoint = cbScanPoint;
    this.cbStatusDark = cbStatusDark;
    this.cbSupportMultiQrcode = cbSupportMultiQrcode;
    this.cbSupportZoom = cbSupportZoom;
    this.cbVibrate = cbVibrate;
    this.cbZoomControlShow = cbZoomControlShow;
    this.etGridlineHeight = etGridlineHeight;
    this.etGridlineNum = etGridlineNum;
    this.etHintText = etHintText;
    this.etHintTextSize = etHintTextSize;
    this.etScanOffsets = etScanOffsets;
    this.rbScanlineGrid = rbScanlineGrid;
    this.rbScanlineLine = rbScanlineLine;
    this.rbZoomBottom = rbZoomBottom;
    this.rbZoomLeft = rbZoomLeft;
    this.rbZoomRight = rbZoomRight;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching, so the returned root gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching is requested. The parent is
    // still passed so the root gets layout params built for it. Attaching is done separately below
    // so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in a fixed order and builds the binding. It throws
   * NullPointerException for the first ID not found. It throws ClassCastException if rootView is
   * not a ScrollView or a found view is not of its field's type.
   */
  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break it still names the lookup that failed, which the
    // error message below relies on.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // with one break, instead of repeating the throw in each check.
    missingId: {
      id = R.id.btn_color_picker_bg;
      // findChildViewById returns null when no view with this ID exists under rootView. Its
      // generic return type means the cast to TextView happens at this assignment.
      TextView btnColorPickerBg = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPickerBg == null) {
        break missingId;
      }

      id = R.id.btn_color_picker_line;
      TextView btnColorPickerLine = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPickerLine == null) {
        break missingId;
      }

      id = R.id.btn_color_picker_text;
      TextView btnColorPickerText = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPickerText == null) {
        break missingId;
      }

      id = R.id.btn_color_statusbar_bg;
      TextView btnColorStatusbarBg = ViewBindings.findChildViewById(rootView, id);
      if (btnColorStatusbarBg == null) {
        break missingId;
      }

      id = R.id.cb_beep;
      CheckBox cbBeep = ViewBindings.findChildViewById(rootView, id);
      if (cbBeep == null) {
        break missingId;
      }

      id = R.id.cb_custom_view;
      CheckBox cbCustomView = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomView == null) {
        break missingId;
      }

      id = R.id.cb_fullscreen_scan;
      CheckBox cbFullscreenScan = ViewBindings.findChildViewById(rootView, id);
      if (cbFullscreenScan == null) {
        break missingId;
      }

      id = R.id.cb_light;
      CheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.cb_photo;
      CheckBox cbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cbPhoto == null) {
        break missingId;
      }

      id = R.id.cb_scan_point;
      CheckBox cbScanPoint = ViewBindings.findChildViewById(rootView, id);
      if (cbScanPoint == null) {
        break missingId;
      }

      id = R.id.cb_status_dark;
      CheckBox cbStatusDark = ViewBindings.findChildViewById(rootView, id);
      if (cbStatusDark == null) {
        break missingId;
      }

      id = R.id.cb_support_multi_qrcode;
      CheckBox cbSupportMultiQrcode = ViewBindings.findChildViewById(rootView, id);
      if (cbSupportMultiQrcode == null) {
        break missingId;
      }

      id = R.id.cb_support_zoom;
      CheckBox cbSupportZoom = ViewBindings.findChildViewById(rootView, id);
      if (cbSupportZoom == null) {
        break missingId;
      }

      id = R.id.cb_vibrate;
      CheckBox cbVibrate = ViewBindings.findChildViewById(rootView, id);
      if (cbVibrate == null) {
        break missingId;
      }

      id = R.id.cb_zoom_control_show;
      CheckBox cbZoomControlShow = ViewBindings.findChildViewById(rootView, id);
      if (cbZoomControlShow == null) {
        break missingId;
      }

      // Example: if the first fifteen lookups succeed and et_gridline_height is absent, id is
      // R.id.et_gridline_height at the break. Later views are never searched, and the message ends
      // with that ID's resource name.
      id = R.id.et_gridline_height;
      EditText etGridlineHeight = ViewBindings.findChildViewById(rootView, id);
      if (etGridlineHeight == null) {
        break missingId;
      }

      id = R.id.et_gridline_num;
      EditText etGridlineNum = ViewBindings.findChildViewById(rootView, id);
      if (etGridlineNum == null) {
        break missingId;
      }

      id = R.id.et_hint_text;
      EditText etHintText = ViewBindings.findChildViewById(rootView, id);
      if (etHintText == null) {
        break missingId;
      }

      id = R.id.et_hint_text_size;
      EditText etHintTextSize = ViewBindings.findChildViewById(rootView, id);
      if (etHintTextSize == null) {
        break missingId;
      }

      id = R.id.et_scan_offsets;
      EditText etScanOffsets = ViewBindings.findChildViewById(rootView, id);
      if (etScanOffsets == null) {
        break missingId;
      }

      id = R.id.rb_scanline_grid;
      RadioButton rbScanlineGrid = ViewBindings.findChildViewById(rootView, id);
      if (rbScanlineGrid == null) {
        break missingId;
      }

      id = R.id.rb_scanline_line;
      RadioButton rbScanlineLine = ViewBindings.findChildViewById(rootView, id);
      if (rbScanlineLine == null) {
        break missingId;
      }

      id = R.id.rb_zoom_bottom;
      RadioButton rbZoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbZoomBottom == null) {
        break missingId;
      }

      id = R.id.rb_zoom_left;
      RadioButton rbZoomLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbZoomLeft == null) {
        break missingId;
      }

      id = R.id.rb_zoom_right;
      RadioButton rbZoomRight = ViewBindings.findChildViewById(rootView, id);
      if (rbZoomRight == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view. The cast of rootView to ScrollView
      // happens here, so a root of another type fails only after every child was found.
      return new ActivityCustomBinding((ScrollView) rootView, btnColorPickerBg, btnColorPickerLine,
          btnColorPickerText, btnColorStatusbarBg, cbBeep, cbCustomView, cbFullscreenScan, cbLight,
          cbPhoto, cbScanPoint, cbStatusDark, cbSupportMultiQrcode, cbSupportZoom, cbVibrate,
          cbZoomControlShow, etGridlineHeight, etGridlineNum, etHintText, etHintTextSize,
          etScanOffsets, rbScanlineGrid, rbScanlineLine, rbZoomBottom, rbZoomLeft, rbZoomRight);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/et_gridline_height, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the required view's absence by resource name at bind time,
    // before any field could be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
