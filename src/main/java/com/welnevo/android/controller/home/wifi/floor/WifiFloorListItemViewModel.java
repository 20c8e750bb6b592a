package com.welnevo.android.controller.home.wifi.floor;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * The flags are fixed at construction; the adapter builds a new model on every bind.
 */
public class WifiFloorListItemViewModel extends BaseViewModel {
    /**
     * 층 리스트 아이템 콜백 인터페이스
     */
    private WifiFloorListItemCallbacks mCallbacks;

    private boolean mIsLeftVisible;

    private boolean mIsCenterVisible;

    private boolean mIsRightVisible;

    /**
     * 생성자
     * @param callbacks 콜백 인터페이스
     */
    public WifiFloorListItemViewModel(WifiFloorListItemCallbacks callbacks, boolean left, boolean center, boolean right) {
        mCallbacks = callbacks;
        mIsLeftVisible = left;
        mIsCenterVisible = center;
        mIsRightVisible = right;
    }

    /**
     * 왼쪽 구역에 루마가 있는지에 따라 왼쪽 Wi-Fi 아이콘의 visibility 값을 반환한다.
     * <ul>
     *     <li>{@link View#VISIBLE} - 왼쪽 구역에 루마가 있는 경우</li>
     *     <li>{@link View#INVISIBLE} - 그 외의 경우</li>
     * </ul>
     * @return 왼쪽 Wi-Fi 아이콘의 visibility 값
     */
    public int getVisibilityLeft() {
        // INVISIBLE rather than GONE keeps the icon's space, so when one icon is hidden the other
        // two stay in their zones.
        return mIsLeftVisible ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * 가운데 구역에 루마가 있는지에 따라 중앙 Wi-Fi 아이콘의 visibility 값을 반환한다.
     * <ul>
     *     <li>{@link View#VISIBLE} - 가운데 구역에 루마가 있는 경우</li>
     *     <li>{@link View#INVISIBLE} - 그 외의 경우</li>
     * </ul>
     * @return 중앙 Wi-Fi 아이콘의 visibility 값
     */
    public int getVisibilityCenter() {
        return mIsCenterVisible ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * 오른쪽 구역에 루마가 있는지에 따라 오른쪽 Wi-Fi 아이콘의 visibility 값을 반환한다.
     * <ul>
     *     <li>{@link View#VISIBLE} - 오른쪽 구역에 루마가 있는 경우</li>
     *     <li>{@link View#INVISIBLE} - 그 외의 경우</li>
     * </ul>
     * @return 오른쪽 Wi-Fi 아이콘의 visibility 값
     */
    public int getVisibilityRight() {
        return mIsRightVisible ? View.VISIBLE : View.INVISIBLE;
    }
}
