/*
 * A process-wide singleton holding a shared event flow, an enabled flag and two coordinate pairs,
 * all in static fields.
 */
package app.util;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Pair;

public final  class FlowHolder {

  public static final FlowHolder INSTANCE = new FlowHolder();
  /**
   * There is no replay and no extra buffer, and SUSPEND makes emitters wait until collectors take
   * each value. Collectors that subscribe late miss earlier events.
   */
  private static final MutableSharedFlow eventFlow =
      SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

  private static final SharedFlow stateFlow;

  private static boolean enabled;

  private static Pair<Float, Float> secondPair = null;

  private static Pair<Float, Float> firstPair = null;

  public static Pair<Float, Float> getFirstPair() {
    return firstPair;
  }
  /**
   * These are instance methods, but they read and write the static flag, so every caller shares
   * one value.
   */
  public final boolean isEnabled() {
    return enabled;
  }

  public final void setEnabled(boolean value) {
    enabled = value;
  }



  public static void setSecondPair(Pair<Float, Float> value) {
    secondPair = value;
  }


  private FlowHolder() {
  }

  static {
    // This runs after eventFlow is initialised, because static initialisers run in textual order.
    // stateFlow is a read-only view of that same flow.
    stateFlow = FlowKt.asSharedFlow(eventFlow);

  }
}
