package com.welnevo.android.controller.home.wifi.luma;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.luma.LumaType;
import com.welnevo.android.viewmodel.BaseViewModel;

public class WifiLumaListItemViewModel extends BaseViewModel {
    /**
     * 루마 리스트 아이템 콜백 인터페이스
     */
    private WifiLumaListItemCallbacks mCallbacks;

    /**
     * 루마 도메인 인스턴스
     */
    private Luma mLuma;

    /**
     * 생성자
     * @param callbacks 콜백 인터페이스
     * @param luma 루마 도메인 인스턴스
     */
    public WifiLumaListItemViewModel(WifiLumaListItemCallbacks callbacks, Luma luma) {
        mCallbacks = callbacks;
        mLuma = luma;
    }

    /**
     * 루마 이름 반환
     * @return 루마 이름
     */
    public String getName() {
        return mLuma.getName();
    }

    /**
     * 가정 폴더의 루마 상태 반환
     * @return 가정 폴더 루마의 사용 가능 여부
     */
    public boolean isAvailable() {
        // A luma that is still configuring counts as unavailable even when it is online.
        return !isConfiguring() && mLuma.isOnline();
    }

    /**
     * 가정 폴더의 루마의 설치 여부 반환
     * @return 가정 폴더의 루마 설치 여부
     */
    public boolean isConfiguring() {
        // Configuring means the type is UNREGISTERED and a setup completion time is present;
        // either condition alone is not enough.
        return mLuma.welneVoType() == LumaType.UNREGISTERED
                && !TextUtils.isEmpty(mLuma.getCompleteSetupTime());
    }

    /**<br>
     * {@link #isConfiguring()} 값에 대한 리스트 아이템 표시 정도 반환<br><br>
     *
     * <ul>
     *     <li>{@code isConfiguring()} 값이 {@code true}이면 {@code 0.25} 반환</li>
     *     <li>{@code isConfiguring()} 값이 {@code false}이면 {@code 1.0} 반환</li>
     * </ul>
     * @return 리스트 아이템 표시 정도
     */
    public float getAlpha() {
        // Rows that are still configuring are dimmed to a quarter opacity.
        return isConfiguring() ? 0.25f : 1.0f;
    }

    /**
     * Wi-Fi 루마 리스트 아이템 클릭 리스너 반환
     * @return 루마 리스트 아이템 클릭 리스너
     */
    public View.OnClickListener onClickListenerLuma() {
        // Each call returns a new listener. The luma passed on click is always the one given at
        // construction.
        return v -> onClickLuma(v);
    }

    /**
     * Wi-Fi 루마 리스트 아이템 클릭 리스너
     * @param v 루마 리스트 아이템
     */
    public void onClickLuma(View v) {
        mCallbacks.onClickLuma(v, mLuma);
    }
}
