/*
 * Plain view binding for the contacts_fragment layout, with no data variables: it holds the root
 * LinearLayout and the ViewPager whose id is clubsViewPager. Inflation goes through bind, which
 * looks up the pager and throws, naming the id, if it is absent.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import bramerex.ru.zalvitix.R;

public final class ContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager clubsViewPager;

  private ContactsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager clubsViewPager) {
    this.rootView = rootView;
    this.clubsViewPager = clubsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below.
    missingId: {
      id = R.id.clubsViewPager;
      ViewPager clubsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (clubsViewPager == null) {
        break missingId;
      }

      return new ContactsFragmentBinding((LinearLayout) rootView, clubsViewPager);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
