package com.welnevo.android.controller.home.wifi.floor;

/**
 * Wi-Fi 상태 보기에서 층 리스트 아이템을 구성하는
 * {@link WifiFloorListItemViewModel}의 콜백 인터페이스
 */
public interface WifiFloorListItemCallbacks {
}
