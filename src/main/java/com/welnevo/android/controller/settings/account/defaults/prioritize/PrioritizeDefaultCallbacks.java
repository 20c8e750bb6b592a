/*
 * Declares no methods; the fragment implements it and passes itself to PrioritizeDefaultViewModel.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

public interface PrioritizeDefaultCallbacks {
}
