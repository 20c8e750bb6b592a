/*
 * Timer task that, when run, sets the application's timerFinished flag to true.
 */
package com.welnevo.android;

import java.util.TimerTask;

public final class TimerFinishTask extends TimerTask
{
  private final LumaApplication application;

  public TimerFinishTask(LumaApplication app)
  {
    this.application = app;
  }

  @Override
  public void run()
  {
    application.timerFinished = true;
  }
}
