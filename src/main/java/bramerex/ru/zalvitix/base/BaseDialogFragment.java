/*
 * An abstract dialog-fragment base that wraps each subclass layout in a shared container holding
 * an error label. It gives subclasses lifecycle hooks, a progress dialog, alerts, error screens,
 * toolbar control through MainActivity, and URL, dial and calendar launching. onCreateView
 * inflates the container, adds the subclass layout, then calls initPresenter and both initViews
 * overloads; onViewCreated then calls initViewsKotlin and requestData. onDestroyView drops the
 * view references and detaches the presenter. While the fragment is resumed, a local broadcast on
 * HIDE_PROGRESS_BAR_FILTER dismisses the progress dialog, and toolbar helpers act only when the
 * host is MainActivity, otherwise reporting the activity class name to ErrorHandler.
 */
package bramerex.ru.zalvitix.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.yandex.metrica.YandexMetrica;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bramerex.ru.zalvitix.R;
import bramerex.ru.zalvitix.app.FragmentNavigator;
import bramerex.ru.zalvitix.app.MainActivity;
import bramerex.ru.zalvitix.app.analytics.MetricaEvent;
import bramerex.ru.zalvitix.app.dagger.Settings;
import bramerex.ru.zalvitix.error.ErrorHandler;
import bramerex.ru.zalvitix.modules.web_view_screen.view.WebViewScreenFragment;
import bramerex.ru.zalvitix.util.CalendarManager;
import bramerex.ru.zalvitix.util.UIUtils;

/**
 * Presenter is left untyped; clearPresenter detaches it only when it is a BasePresenter or a
 * BasePresenter2, and any other type is left as is.
 */
@Deprecated
public abstract class BaseDialogFragment<Presenter> extends DialogFragment implements BaseView {
    /**
     * Held in one field so that the same receiver object registered in onResume is the one
     * unregistered in onPause.
     */
    private final HideProgressBarBroadcastReceiver hideProgressBarBroadcastReceiver = new HideProgressBarBroadcastReceiver();
    /**
     * Action string used both for the receiver's IntentFilter and by any sender that wants the
     * progress dialog dismissed.
     */
    public static final String HIDE_PROGRESS_BAR_FILTER = "HIDE_PROGRESS_BAR_FILTER";
    public final static String TAG = "BaseDialogFragment";

    /** The host activity, under the name this (decompiled) class calls. */
    private FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Looked up inside the base container, so it is shared by every subclass layout.
     */
    protected TextView errorLabel;
    protected Presenter presenter;

    protected ProgressDialogFragment progressDialogFragment;

    private ViewGroup containerView;
    /**
     * The subclass layout; addErrorLabel and the error-screen methods hide it, and it is set to
     * null in onDestroyView.
     */
    private View view = null;
    private View layoutErrorLabelWithIcon = null;
    /**
     * The view hidden by the last addErrorScreen call, kept so that removeErrorScreen can show
     * that same view again.
     */
    private View hiddenView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Created once per fragment instance; because the instance is retained, this object and
        // presenter persist across activity recreation.
        progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setCancelable(true);

        setRetainInstance(true);
    }

    @Override
    public void showProgressBar() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        progressDialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideProgressBar() {
        progressDialogFragment.dismiss();
    }

    @Override
    public void showNetworkError() {
        showAlert(getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_desc));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the framework attaches the returned view; the
        // subclass layout uses the same parent for its layout params and is then nested in the
        // base container.
        containerView = (ViewGroup) inflater.inflate(R.layout.base_fragment, container, false);
        view = inflater.inflate(getLayoutResource(), container, false);
        containerView.addView(view);
        errorLabel = containerView.findViewById(R.id.error_label);
        layoutErrorLabelWithIcon = containerView.findViewById(R.id.LayoutErrorLabelWithIcon);
        // Order matters: the error views are found first and the presenter is created before
        // initViews, so view setup can use both.
        initPresenter();
        initViews(view);
        initViews(view, inflater);
        return containerView;
    }

    protected void hideKeyboard() {
        // Uses the window token of the currently focused view; with no focused view nothing
        // happens.
        View view = getLifecycleActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showKeyboard() {
        View view = getLifecycleActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    protected abstract int getLayoutResource();

    /**
     * An empty default makes setToolbarTitle report the title itself as the screen name.
     */
    protected String getScreenName() { return ""; }

    protected void initPresenter() {
    }

    protected void initViews(View view) {
    }

    protected void initViews(View view, LayoutInflater inflater) {
    }

    /**
     * Unlike the initViews overloads, this hook runs from onViewCreated and receives the saved
     * state.
     */
    protected void initViewsKotlin(View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewsKotlin(view, savedInstanceState);
        // Runs after every init hook, so the data request can rely on the views being set up.
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these makes addErrorLabel and addErrorScreen return early once the view is
        // gone.
        view = null;
        containerView = null;
        // The presenter field itself is kept, since the instance is retained, but it no longer
        // holds this view.
        clearPresenter();
    }

    protected void clearPresenter() {
        if (presenter != null && presenter instanceof BasePresenter) {
            ((BasePresenter) presenter).setView(null);
        } else if (presenter != null && presenter instanceof BasePresenter2) {
            ((BasePresenter2) presenter).clearView();
        }
    }

    protected void yandexMetricaEvent(String screenName) {
        // The event name is MetricaEvent.OPEN_SCREEN with the screen name appended directly, with
        // no separator.
        YandexMetrica.reportEvent(MetricaEvent.OPEN_SCREEN + screenName);
    }

    protected void requestData() {
    }

    protected void setToolbarTitle(String title) {
        setToolbarTitle(title, Settings.NAVIGATION_BAR_COLOR);
    }

    protected void hideToolbar() {
        // This still reports an analytics event; with the default empty getScreenName, the name
        // sent is OPEN_SCREEN plus "".
        setToolbarTitle("", Color.TRANSPARENT);
    }

    protected void makeToolbarInvisible() {
        // INVISIBLE keeps the toolbar's space in the layout, whereas the frame-size methods below
        // change the constraints.
        getLifecycleActivity().findViewById(R.id.toolbarLayout).setVisibility(View.INVISIBLE);
    }

    protected void increaseContentFrameSize() {
        ConstraintLayout layout = getLifecycleActivity().findViewById(R.id.full_frame);

        ConstraintSet set = new ConstraintSet();
        set.clone(layout);

        // The top of content_frame is re-anchored to the top of full_frame so the content extends
        // under the toolbar; the toolbar is then brought to the front so it draws over the
        // content.
        set.clear(R.id.content_frame, ConstraintSet.TOP);
        set.connect(R.id.content_frame, ConstraintSet.TOP, R.id.full_frame, ConstraintSet.TOP);
        set.applyTo(layout);
        bringToolbarOnTopOfContent();
    }

    protected void returnBackContentFrameSize() {
        ConstraintLayout layout = getLifecycleActivity().findViewById(R.id.full_frame);

        ConstraintSet set = new ConstraintSet();
        set.clone(layout);

        // This reverses increaseContentFrameSize by anchoring the content top to the toolbar's
        // bottom again.
        set.clear(R.id.content_frame, ConstraintSet.TOP);
        set.connect(R.id.content_frame, ConstraintSet.TOP, R.id.toolbarLayout, ConstraintSet.BOTTOM);
        set.applyTo(layout);
        bringToolbarOnTopOfContent();
    }

    protected void bringContentFrameOnTopOfToolbar() {
        View contentFrameLayout = getLifecycleActivity().findViewById(R.id.content_frame);
        contentFrameLayout.bringToFront();
    }

    protected void bringToolbarOnTopOfContent() {
        // Despite the local variable name, this is the toolbar layout that is raised above the
        // content frame.
        View contentFrameLayout = getLifecycleActivity().findViewById(R.id.toolbarLayout);
        contentFrameLayout.bringToFront();
    }

    protected void setToolbarTitle(String title, int backgroundColor) {
        // The analytics name comes from getScreenName when it is non-empty, and otherwise from the
        // title; for example, title "Profile" with an empty screen name reports OPEN_SCREEN +
        // "Profile".
        if (getScreenName().isEmpty()) {
            yandexMetricaEvent(title);
        } else {
            yandexMetricaEvent(getScreenName());
        }
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setToolbar(title, backgroundColor, shouldShowNotificationsView());
        } else {
            // With any host other than MainActivity, the toolbar is left unchanged and only the
            // error report is made.
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected void addViewToToolbar(View view) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).addViewsToRight(view);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected void addTrainerViewToToolbar(String trainerName, String monetizationLevelIconUrl, String avatarUrl, Function0<Unit> clickHandler) {
        FragmentActivity activity = getLifecycleActivity();

        if (activity instanceof MainActivity) {
            ((MainActivity) activity).addTrainerViewToCenter(trainerName, monetizationLevelIconUrl, avatarUrl, clickHandler);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    public void dismissPullUp() {
        if (this.getContext() != null) {
            // Sends a fixed action through LocalBroadcastManager; a detached fragment sends
            // nothing.
            Intent intent = new Intent("bramerex.ru.zalvitix.ui.BaseBottomSheetDialogFragment.HIDE_ACTION");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    protected void showToolbarBackButton(Boolean show) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showToolbarBackButton(show);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected void showToolbarCloseButton(Boolean show) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showToolbarCloseButton(show);
        } else {
            new ErrorHandler().handle(activity.getClass().getName() + " unknown activity");
        }
    }

    protected boolean shouldShowNotificationsView() {
        // Default for every subclass; overriding this changes what setToolbarTitle passes to
        // MainActivity.
        return Settings.IS_NOTIFICATIONS_VIEW_VISIBLE;
    }

    public void showAlert(String title, String message) {
        // Empty accessibility descriptions are used for the title and the button.
        showAlert(title, message, "", "");
    }

    public void showAlert(String title, String message, String titleDescription, String buttonDescription) {
        TextView titleView = UIUtils.getAlertCustomTitle(getContext());
        titleView.setText(title);
        titleView.setContentDescription(titleDescription);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

        // The custom title view is built in every case but attached only when the title is
        // non-empty, so an empty title gives a message-only dialog.
        if (!title.isEmpty()) {
            alertDialogBuilder.setCustomTitle(titleView);
        }
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setPositiveButton(R.string.alert_positive_button_good, null);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // The button is looked up only after show(), because AlertDialog creates its buttons when
        // the dialog is shown.
        Button okButton = ((AlertDialog) alertDialog).getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setContentDescription(buttonDescription);
    }

    @Override
    public void showDialog(String title, CharSequence message, String positive, String negative, DialogInterface.OnClickListener listener) {
        Context context = getContext();
        // A detached fragment shows nothing.
        if (context == null) return;
        FKDialog.INSTANCE.show(context, title, message, positive, negative, listener);
    }

    @Override
    public void showCommonErrorMessage() {
        // Passes the global message from Settings with empty title and button texts and no click
        // listener.
        showDialog("", Settings.COMMON_ERROR_MESSAGE, "", "", null);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    protected void addErrorLabel(String label) {
        addErrorLabel(label, "");
    }

    protected void addErrorLabel(String label, String description) {
        // The call is ignored when the fragment is detached or its view has been destroyed.
        if (getLifecycleActivity() == null) {
            return;
        }
        if (containerView != null) {
            errorLabel.setVisibility(View.VISIBLE);
            errorLabel.setText(label);
            errorLabel.setContentDescription(description);

            // The subclass layout is set to GONE rather than INVISIBLE, so the label takes over
            // its space.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Call this only while the view exists, because it dereferences errorLabel and view directly.
     */
    protected void removeErrorLabel() {
        errorLabel.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    protected void addErrorScreen(String label, @DrawableRes int icon) {
        // By default, the error screen hides the subclass layout inside the base container.
        addErrorScreen(label, icon, this.view, this.containerView);
    }

    protected void addErrorScreen(String label, @DrawableRes int icon, View contentView, ViewGroup containerView) {
        if (getLifecycleActivity() == null || containerView == null) {
            return;
        }

        // Each call inflates and adds a fresh error layout; the field tracks it so that
        // removeErrorScreen can detach it.
        layoutErrorLabelWithIcon = LayoutInflater.from(getContext()).inflate(R.layout.error_label_with_icon, containerView, false);
        containerView.addView(layoutErrorLabelWithIcon);

        TextView textErrorTitle = layoutErrorLabelWithIcon.findViewById(R.id.textError);
        ImageView imageErrorImage = layoutErrorLabelWithIcon.findViewById(R.id.imageError);

        imageErrorImage.setImageResource(icon);
        textErrorTitle.setText(label);

        // The view is remembered so that removeErrorScreen restores exactly the view that was
        // hidden here.
        hiddenView = contentView;

        hiddenView.setVisibility(View.GONE);
        layoutErrorLabelWithIcon.setVisibility(View.VISIBLE);
    }

    protected void addErrorScreen(String title, String subtitle, @DrawableRes int icon) {
        if (getLifecycleActivity() == null || containerView == null) {
            return;
        }

        layoutErrorLabelWithIcon = LayoutInflater.from(getContext()).inflate(R.layout.error_label_with_icon, containerView, false);
        containerView.addView(layoutErrorLabelWithIcon);

        ImageView imageErrorImage = layoutErrorLabelWithIcon.findViewById(R.id.imageError);
        TextView textErrorTitle = layoutErrorLabelWithIcon.findViewById(R.id.textErrorTitle);
        // In this two-line variant the title view is made visible, and the textError view carries
        // the subtitle instead of the single label.
        textErrorTitle.setVisibility(View.VISIBLE);
        TextView textErrorSubtitle = layoutErrorLabelWithIcon.findViewById(R.id.textError);

        imageErrorImage.setImageResource(icon);
        textErrorTitle.setText(title);
        textErrorSubtitle.setText(subtitle);

        // This variant always hides the subclass layout, with no choice of content view.
        hiddenView = view;

        hiddenView.setVisibility(View.GONE);
        layoutErrorLabelWithIcon.setVisibility(View.VISIBLE);
    }

    protected void removeErrorScreen() {
        // Does nothing when no error screen is present.
        if (layoutErrorLabelWithIcon == null) {
            return;
        }

        // The layout is removed from its actual parent, so this works for whichever container was
        // passed to addErrorScreen.
        ViewGroup parent = (ViewGroup) layoutErrorLabelWithIcon.getParent();

        parent.removeView(layoutErrorLabelWithIcon);
        hiddenView.setVisibility(View.VISIBLE);

        // Clearing both fields makes a repeated call a no-op.
        hiddenView = null;
        layoutErrorLabelWithIcon = null;
    }

    @Override
    public FragmentNavigator getFragmentNavigator() {
        // The host is cast to MainActivity, so this method requires MainActivity as the host.
        return ((MainActivity)getLifecycleActivity()).getNavigator();
    }

    @Override
    public void start(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void openUrl(String url) {
        // ACTION_VIEW lets the system choose a handler, whereas openUrlExternal uses a Custom Tab
        // and openUrlInternal opens WebViewScreenFragment through the navigator.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        start(browserIntent);
    }

    @Override
    public void openUrlExternal(String url) {
        Context context = getContext();
        if (context == null) return;
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    @Override
    public void openUrlInternal(String url, String title) {
            FragmentNavigator navigator = getFragmentNavigator();
        if (navigator == null) return;
        navigator.changeFragment(WebViewScreenFragment.Companion.newInstance(title, url));
    }

    @Override
    public void call(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; for
        // example, "123" becomes "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        start(intent);
    }

    @Override
    public void back() {
        getLifecycleActivity().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        Context context = getContext();
        if (context != null) {
            // The receiver is registered only while the fragment is resumed, so a broadcast sent
            // while it is paused does not dismiss the progress dialog.
            LocalBroadcastManager.getInstance(context).registerReceiver(hideProgressBarBroadcastReceiver, new IntentFilter(HIDE_PROGRESS_BAR_FILTER));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(hideProgressBarBroadcastReceiver);
        }
    }

    /**
     * This is an inner class so that it can call hideProgressBar on the enclosing fragment.
     */
    class HideProgressBarBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            hideProgressBar();
        }
    }

    /**
     * This is an alternative to creating the presenter in initPresenter; clearPresenter detaches
     * whatever is set here.
     */
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void reload() {

    }

    public void addToCalendar(@NotNull String eventName, @NotNull Date date, @Nullable String eventDescription, @Nullable String eventLocation) {
        // CalendarManager builds the calendar intent from the event details, and this fragment
        // launches it.
        startActivity(CalendarManager.INSTANCE.createEvent(eventName, date, eventDescription, eventLocation));
    }
}
