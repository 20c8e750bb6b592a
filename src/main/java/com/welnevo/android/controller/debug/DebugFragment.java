/*
 * Lets a developer view and change the server URL, password-reset URL and service UUID the app
 * uses, then persist them. onCreate fills the fields from the current settings and builds a
 * DebugViewModel that edits the UUID. A spinner of server options changes the URLs, and the view
 * model reports back through DebugCallbacks. save writes the values to the managers and closes the
 * screen.
 */
package com.welnevo.android.controller.debug;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.databinding.FragmentDebugBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.util.UuidUtils;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class DebugFragment extends LumaToolbarFragment implements DebugCallbacks {

    private FragmentDebugBinding mBinding;

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected DataManager mDataManager;

    @Inject
    protected WebManager mWebManager;

    /**
     * These are working copies of the settings. Icepick reads and writes these five fields
     * directly, so they cannot be private.
     */
    protected String mServiceUuid;
    protected String mServerUrl;
    protected String mResetPwdUrl;
    protected int mSelectedPosition;
    protected boolean mUpdated;

    private DebugViewModel mViewModel;

    public static DebugFragment newInstance() {
        return new DebugFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component().inject(this);

        // load runs only on first creation. With saved state the fields are left as they are, and
        // the view model is built from them.
        if (savedInstanceState == null) {
            load();
        }

        mViewModel = new DebugViewModel(this, mServiceUuid, mUpdated);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (FragmentDebugBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_debug, container, false);
        mBinding.setViewModel(mViewModel);
        setupUI();

        // The binding is inflated before the superclass runs, because getRootView and
        // getToolbarView return its views.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Any selection callback this triggers carries mSelectedPosition itself, so resuming does
        // not mark the screen changed.
        updateUI();
    }

    private void load() {
        List<String> serverUrlList = Arrays.asList(getActivity().getResources().getStringArray(R.array.server_urls));

        mServiceUuid = String.valueOf(mDataManager.welneVoServiceUuid());
        mServerUrl = mWebManager.getServerUrl();
        // This is the index of the current URL in server_urls, or 0 when it is not listed, so the
        // spinner's initial selection is not taken as a change.
        mSelectedPosition = Math.max(0, serverUrlList.indexOf(mServerUrl));
        mUpdated = false;
    }

    private void setupUI() {
        List<String> serverTypeList = Arrays.asList(getActivity().getResources().getStringArray(R.array.debug_options));

        mBinding.serverUrlSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only a real change goes on. The position indexes server_urls and reset_pwd_urls
                // in parallel, so both arrays need at least as many entries as debug_options. For
                // example, with 0 selected, picking 2 takes server_urls[2] and reset_pwd_urls[2],
                // sets mUpdated and records 2. Picking 2 again does nothing.
                if (mSelectedPosition != position) {
                    List<String> serverUrlList = Arrays.asList(getActivity().getResources().getStringArray(R.array.server_urls));
                    List<String> resetPwdUrlList = Arrays.asList(getActivity().getResources().getStringArray(R.array.reset_pwd_urls));

                    mServerUrl = serverUrlList.get(position);
                    mResetPwdUrl = resetPwdUrlList.get(position);
                    mUpdated = true;

                    mViewModel.setUpdated(mUpdated);

                    mSelectedPosition = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The closed spinner shows the server URL at the chosen position instead of the
        // debug_options label. Only getView is overridden, so the drop-down rows keep the labels.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,
                serverTypeList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                List<String> serverUrlList = Arrays.asList(getActivity().getResources().getStringArray(R.array.server_urls));

                String serverUrl = serverUrlList.get(position);

                View view = LayoutInflater.from(getContext()).inflate(R.layout.spinner_item_server_types, null);
                EditText serverUrlEditText = (EditText) view.findViewById(R.id.serverUrl);
                serverUrlEditText.setText(serverUrl);
                // Removing the key listener makes the EditText read-only, so the URL is shown but
                // cannot be typed over.
                serverUrlEditText.setKeyListener(null);

                return view;
            }
        };

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.serverUrlSpinner.setAdapter(adapter);
    }

    private void updateUI() {
        mBinding.serverUrlSpinner.setSelection(mSelectedPosition);
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected Toolbar getToolbarView() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean hasUpButton() {
        return true;
    }

    @Override
    protected boolean hasToolbarTitle() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.debug_title);
    }

    @Override
    public void setServiceUuid(String serviceUuid) {
        // This marks unsaved changes even when the new text is not a valid UUID. save decides
        // later whether to apply it.
        mServiceUuid = serviceUuid;
        mUpdated = true;
    }

    @Override
    public void onClickSave() {
        // save data
        save();
    }

    private void save() {
        // The chosen URL is compared, ignoring case, with the one stored in preferences. Switching
        // servers logs out and resets local data before anything is stored. For example, the same
        // address in different case keeps the session.
        if (!mServerUrl.equalsIgnoreCase(mPreferencesManager.getServerUrl())) {
            resetData();
        }
        // When parseUuid returns null, the stored UUID is left unchanged.
        UUID serviceUuid = UuidUtils.parseUuid(mServiceUuid);
        if (serviceUuid != null) {
            mDataManager.setLumaServiceUuid(serviceUuid);
        }
        if (!TextUtils.isEmpty(mServerUrl)) {
            mPreferencesManager.setServerUrl(mServerUrl);
            mWebManager.setServerUrl(mServerUrl);
        }
        // mResetPwdUrl is assigned only by the spinner listener and by restore. When no server was
        // picked, the stored reset URL is kept.
        if (!TextUtils.isEmpty(mResetPwdUrl)) {
            mPreferencesManager.setResetPwdUrl(mResetPwdUrl);
        }

        getActivity().onBackPressed();
    }

    private void resetData() {
        mPreferencesManager.logout();
        mDataManager.reset();
    }

}
