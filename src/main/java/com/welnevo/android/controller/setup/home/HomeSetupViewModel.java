/*
 * Holds the home type and floor number chosen during setup, and gives a bound view one selected
 * check, one click listener and one click handler per option. Each click handler calls the
 * matching setter only when the choice differs from the current one. Each setter stores the value,
 * calls notifyChange, then forwards the value to the callbacks. The next button only forwards to
 * the callbacks and checks no selection first.
 */
package com.welnevo.android.controller.setup.home;

import static com.welnevo.android.model.domain.home.HomeType.APARTMENT;
import static com.welnevo.android.model.domain.home.HomeType.SINGLE_FAMILY;
import static com.welnevo.android.model.domain.home.HomeType.TOWNHOUSE;

import android.view.View;

import com.welnevo.android.model.domain.home.HomeType;
import com.welnevo.android.viewmodel.BaseViewModel;

public class HomeSetupViewModel extends BaseViewModel {

    public static final HomeType DEFAULT_HOME_TYPE = SINGLE_FAMILY;

    private HomeSetupCallbacks mCallbacks;

    /**
     * There is no range check, so a value outside 1 to 5 leaves every isSelectedFloor method
     * false.
     */
    private int mFloorNumber;
    /**
     * If the constructor receives null, every isSelected home type check returns false until a
     * click sets a value.
     */
    private HomeType mHomeType;

    public HomeSetupViewModel(
            HomeSetupCallbacks callbacks,
            int initialFloorNumber,
            HomeType initialHomeType) {
        mCallbacks = callbacks;
        mFloorNumber = initialFloorNumber;
        mHomeType = initialHomeType;
    }

    /**
     * The field is set before notifyChange, so anything reading the isSelected methods during
     * notification sees the new value; this setter notifies even when the value is unchanged.
     */
    public void setFloorNumber(int floorNumber) {
        mFloorNumber = floorNumber;
        notifyChange();
        mCallbacks.setFloorNumber(mFloorNumber);
    }

    public void setHomeType(HomeType homeType) {
        mHomeType = homeType;
        notifyChange();
        mCallbacks.setHomeType(mHomeType);
    }

    public boolean isSelectedSingleFamily() {
        return mHomeType == SINGLE_FAMILY;
    }

    public View.OnClickListener onClickListenerSingleFamily() {
        return v -> onClickSingleFamily();
    }

    public void onClickSingleFamily() {
        // The guard skips repeat clicks: with SINGLE_FAMILY already chosen, clicking it again
        // triggers no notification and no callback.
        if (mHomeType != SINGLE_FAMILY) {
            setHomeType(SINGLE_FAMILY);
        }
    }

    public boolean isSelectedApartment() {
        return mHomeType == APARTMENT;
    }

    public View.OnClickListener onClickListenerApartment() {
        return v -> onClickApartment();
    }

    public void onClickApartment() {
        if (mHomeType != APARTMENT) {
            setHomeType(APARTMENT);
        }
    }

    public boolean isSelectedTownhouse() {
        return mHomeType == TOWNHOUSE;
    }

    public View.OnClickListener onClickListenerTownhouse() {
        return v -> onClickTownhouse();
    }

    public void onClickTownhouse() {
        if (mHomeType != TOWNHOUSE) {
            setHomeType(TOWNHOUSE);
        }
    }

    public boolean isSelectedFloor1() {
        return mFloorNumber == 1;
    }

    public View.OnClickListener onClickListenerFloor1() {
        return v -> onClickFloor1();
    }

    /**
     * With floor 3 chosen, this sets 1, so isSelectedFloor1 becomes true and isSelectedFloor3
     * false.
     */
    public void onClickFloor1() {
        if (mFloorNumber != 1) {
            setFloorNumber(1);
        }
    }

    public boolean isSelectedFloor2() {
        return mFloorNumber == 2;
    }

    public View.OnClickListener onClickListenerFloor2() {
        return v -> onClickFloor2();
    }

    public void onClickFloor2() {
        if (mFloorNumber != 2) {
            setFloorNumber(2);
        }
    }

    public boolean isSelectedFloor3() {
        return mFloorNumber == 3;
    }

    public View.OnClickListener onClickListenerFloor3() {
        return v -> onClickFloor3();
    }

    public void onClickFloor3() {
        if (mFloorNumber != 3) {
            setFloorNumber(3);
        }
    }

    public boolean isSelectedFloor4() {
        return mFloorNumber == 4;
    }

    public View.OnClickListener onClickListenerFloor4() {
        return v -> onClickFloor4();
    }

    public void onClickFloor4() {
        if (mFloorNumber != 4) {
            setFloorNumber(4);
        }
    }

    public boolean isSelectedFloor5() {
        return mFloorNumber == 5;
    }

    public View.OnClickListener onClickListenerFloor5() {
        return v -> onClickFloor5();
    }

    public void onClickFloor5() {
        if (mFloorNumber != 5) {
            setFloorNumber(5);
        }
    }

    public View.OnClickListener onClickListenerNext() {
        return v -> onClickNext();
    }

    /**
     * Moving on is left entirely to the callbacks.
     */
    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

}
