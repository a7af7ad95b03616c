package app.util;

import jh.b0_2;

import kotlin.Pair;

/**
 * Process-wide holder. All state is static and shared by every caller through INSTANCE.
 */
public final  class FlowHolder {

  public static final FlowHolder INSTANCE = new FlowHolder();
  private static final jh.u_2 eventFlow =
      b0_2.b(0, 0, null, 6, null);

  private static final jh.z_2 stateFlow;

  private static boolean enabled;

  private static Pair secondPair = null;

  private static Pair firstPair = null;

  public final Pair getFirstPair() {
    return firstPair;
  }
  public final boolean isEnabled() {
    return enabled;
  }

  public final void setEnabled(boolean value) {
    enabled = value;
  }



  public final void setSecondPair(Pair value) {
    secondPair = value;
  }


  private FlowHolder() {
  }

  static {
    // Built from eventFlow, which is assigned in its field initializer above, so it is set before
    // this block runs.
    stateFlow = jh.g_2.b(eventFlow);

  }
}
