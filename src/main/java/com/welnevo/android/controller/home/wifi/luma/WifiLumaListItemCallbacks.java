package com.welnevo.android.controller.home.wifi.luma;

import android.view.View;

import com.welnevo.android.model.domain.luma.Luma;

/**
 * Wi-Fi 상태 보기에서 루마 리스트를 구성하는 {@code RecyclerView}에서 사용하는
 * {@link com.welnevo.android.controller.home.wifi.luma.WifiLumaListItemViewModel}의 콜백 인터페이스
 */
public interface WifiLumaListItemCallbacks {
    /**
     * 루마 리스트 아이템 클릭 리스너
     * @param view 루마 리스트 아이템
     * @param luma 클릭된 루마
     */
    void onClickLuma(View view, Luma luma);
}
