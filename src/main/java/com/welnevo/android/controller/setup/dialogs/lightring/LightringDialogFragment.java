/*
 * Shows the setup help dialog that asks how the device's light ring behaves, as a pager with one
 * page per ring state. onCreate injects the managers, builds the view model with this fragment as
 * its callbacks and fills the status maps. onCreateView binds the layout and attaches the pager
 * adapter, and onResume widens the window to the screen. Page changes come back from the view
 * model into onPageSelected. Each ring choice logs analytics, and red, blue and purple also post
 * an error event to the cloud. The choice then dismisses this dialog and opens another dialog or a
 * web page.
 */
package com.welnevo.android.controller.setup.dialogs.lightring;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.DialogLightringBinding;
import com.welnevo.android.util.BrowserUtils;
import com.welnevo.android.controller.LumaDialogFragment;
import com.welnevo.android.controller.setup.dialogs.remediation.RemediationDialogFragment;
import com.welnevo.android.controller.setup.dialogs.support.SupportDialogFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.trello.rxlifecycle.android.FragmentEvent;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LightringDialogFragment extends LumaDialogFragment implements LightringDialogCallbacks {

    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected DataManager mDataManager;
    @Inject protected WebManager mWebManager;

    private DialogLightringBinding mBinding;
    private LightringDialogViewModel mViewModel;
    private LightringDialogAdapter mAdapter;

    /**
     * Read and written by LightringDialogFragment$$Icepick, which needs at least package access to
     * it.
     */
    protected int mPageSelected;
    /**
     * Keys are Red, Blue and Purple, each mapped to the text sent by sendErrorLogToCloud. There is
     * no Off entry, and the turn-off path never sends.
     */
    private Map<String, String> mEvents;
    private Map<String, String> mMessages;

    public static LightringDialogFragment newInstance(){
        return new LightringDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the analytics call below, which uses an injected member.
        component().inject(this);
        // The fragment passes itself as the callbacks, so pager selections come back to
        // onPageSelected.
        mViewModel = new LightringDialogViewModel(this);
        mAnalyticsManager.sendEventSetupWaitedHelpMe();
        populateEventsAndMessages();
    }

    private void populateEventsAndMessages(){
        mEvents = new HashMap<>();
        mEvents.put("Red", "Setup Orbit Waited - Light Ring Red");
        mEvents.put("Blue", "Setup Orbit Waited - Light Ring Blue");
        mEvents.put("Purple", "Setup Orbit Waited - Light Ring Purple");

        mMessages = new HashMap<>();
        mMessages.put("Red", "Setup Orbit Waited - Light Ring Red");
        mMessages.put("Blue", "Setup Orbit Waited - Light Ring Blue");
        mMessages.put("Purple", "Setup Orbit Waited - Light Ring Purple");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreate has already run, so mViewModel exists when it is bound here.
        mBinding = (DialogLightringBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_lightring, container, false);
        mBinding.setViewModel(mViewModel);
        // setupAdapter uses mBinding.pager, so it must run after inflation.
        setupAdapter();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics display = getResources().getDisplayMetrics();
        int measuredWidth = display.widthPixels;
        // Sets the window to full screen width with wrapped height; the dialog and its window are
        // available by onResume.
        getDialog().getWindow().setLayout(measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setupAdapter() {
        // The child fragment manager makes the page fragments belong to this dialog rather than to
        // the activity.
        mAdapter = new LightringDialogAdapter(getChildFragmentManager());
        mBinding.pager.setAdapter(mAdapter);
        // A limit of count minus one (3 for four states) keeps every page alive off screen, so
        // swiping never recreates one.
        mBinding.pager.setOffscreenPageLimit(LightringDialogState.values().length - 1);
    }

    @Override
    public void onPageSelected(int position) {
        mPageSelected = position;
        // Moves the pager to the position; when the call came from a swipe, the pager is already
        // there.
        mBinding.pager.setCurrentItem(position);
    }

    /**
     * Logs analytics, then replaces this dialog with the support dialog.
     */
    public void onClick() {
        mAnalyticsManager.sendEventSetupDoNotMatchMyLuma();
        launchSupportDialog();
    }

    public void onClickLightRingSpinningRed() {
        // The error event goes out before the red ring dialog replaces this one.
        sendErrorLogToCloud("Red");
        mAnalyticsManager.sendEventSetupLightRingRed();
        launchRedRingDialog();
    }

    public void onClickLightRingSpinningBlue() {
        sendErrorLogToCloud("Blue");
        mAnalyticsManager.sendEventSetupLightRingSpinningBlue();
        // Blue, purple and turn-off open a help article in the browser instead of another dialog.
        String url = "https://support.orbithome.example/hc/en-us/articles/115000909767-What-do-I-do-if-my-Orbit-never-stops-spinning-during-setup-";
        showSupportWebsite(url);
    }

    public void onClickLightRingSpinningPurple() {
        sendErrorLogToCloud("Purple");
        mAnalyticsManager.sendEventSetupLightRingSpinningPurple();
        String url = "https://support.orbithome.example/hc/en-us/articles/115000983788-What-do-I-do-if-my-Orbit-is-spinning-solid-purple-during-setup-";
        showSupportWebsite(url);
    }

    /**
     * Sends no cloud event, which matches mEvents having no Off key.
     */
    public void onClickLightRingTurnOff() {
        mAnalyticsManager.sendEventSetupLightRingTurnOff();
        String url = "https://support.orbithome.example/hc/en-us/articles/115000995488-What-if-my-Orbit-spins-and-goes-dark-when-I-first-set-it-up-";
        showSupportWebsite(url);
    }

    private void launchRedRingDialog() {
        // Dismisses first, then shows the remediation dialog on the same fragment manager, tagged
        // with its class name.
        dismiss();
        RemediationDialogFragment.newInstance().show(getFragmentManager(), RemediationDialogFragment.class.getName());
    }

    private void launchSupportDialog() {
        dismiss();
        SupportDialogFragment.newInstance().show(getFragmentManager(), SupportDialogFragment.class.getName());
    }

    public void showSupportWebsite(String url) {
        // Uses the application context, which stays valid after the dismiss on the next line.
        BrowserUtils.openUrl(getActivity().getApplicationContext(), url);
        dismiss();
    }

    private void sendErrorLogToCloud(String status){
        // Token and email are read from preferences at send time; the email fills two fields of
        // the request.
        String jwtToken = mPreferencesManager.getToken();
        String userEmail = mPreferencesManager.getEmail();
        // BLE when setup runs over Bluetooth, otherwise WiFi.
        String networkType = mDataManager.isBluetoothSetup() ? "BLE" : "WiFi";
        // The request is not bound to this dialog, which closes at once; the status must be a key in
        // mEvents and mMessages.
        mWebManager.sendEventToCloud(jwtToken, userEmail, "error", "set_up", mEvents.get(status), mMessages.get(status), null, userEmail, "", networkType, "hub")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> Timber.d("sendEventToCloud was SUCCESS!"),
                        throwable -> Timber.d("sendEventToCloud was FAILED!"));
    }

}
