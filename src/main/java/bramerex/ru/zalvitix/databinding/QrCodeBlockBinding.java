/*
 * Binds the QR code block layout, a LinearLayout root holding a single qrCodeTitle text view.
 * inflate creates the view tree and passes it to bind, which finds the title by id and returns the
 * binding, or throws naming the missing id.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class QrCodeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qrCodeTitle;

  private QrCodeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qrCodeTitle) {
    this.rootView = rootView;
    this.qrCodeTitle = qrCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false and the view is added afterwards only when attachToParent is
    // true; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.qr_code_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeBlockBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.qrCodeTitle;
      TextView qrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTitle == null) {
        break missingId;
      }

      return new QrCodeBlockBinding((LinearLayout) rootView, qrCodeTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name ending in
    // id/qrCodeTitle, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
