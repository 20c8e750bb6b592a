// Stand-in for com.crashlytics.android.answers.Answers of the Crashlytics SDK (not served by Maven
// Central): the Answers kit handed to Fabric.with. It sends nothing.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

public class Answers extends Kit<Boolean> {
}
