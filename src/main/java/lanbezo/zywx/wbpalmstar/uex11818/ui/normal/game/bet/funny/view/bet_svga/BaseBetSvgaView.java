package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.glide.SVGAImageViewLoadKt;

import app.funny.FunnySkinResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager;
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData;

/**
 * The animated bowl or card table above a funny game's bet board. A round runs: startShake shows
 * the start-bet hint; startOpen shows the stop-bet hint and plays the cover animation up to the
 * point where it waits for the result; setResultData and showResult hand over the result and play
 * the reveal. The subclasses drive the round from the frames of their SVGA players.
 */
public abstract class BaseBetSvgaView extends FrameLayout {

    /** How long a start or stop hint stays up, and how long the cover waits for it. */
    private static final long HINT_DURATION = 1500L;

    public interface SvgaListener {
        void onShakeSound();

        void onOpenSound();

        void onRotateCardEnd();

        void onStartBet();

        void onResultHide();

        void onRoundEnd();
    }

    public interface SoundListener {
        void onResultSound();

        void onCardSound();
    }

    protected final FunnySkinResources mFGStyleRule = new FunnySkinResources();
    protected SvgaListener svgaListener;
    protected SoundListener soundListener;

    /** The cover animation is running, up to where it waits for the result. */
    protected boolean refresh;
    /** The result is in, so the reveal runs instead of holding at the wait frame. */
    protected boolean resume;
    /** The bowl has covered the last result in this round. */
    protected boolean coverBowl;
    /** onRoundEnd was already sent in this round. */
    protected boolean avoidRepeatStopBet;
    /** Steps of the lift before the cover, counted by the subclasses' frame callbacks. */
    protected int tempCount;
    /** Set while the game is banned; the card table deals no new round. */
    protected boolean isLocked;

    private long gameId;
    private boolean svgaAttached;

    /**
     * Kept as fields so removeCallbacks cancels the same instance that was posted. A new method
     * reference each time would not match.
     */
    private final Runnable hideHints = this::hideHints;
    private final Runnable startCover = this::refreshAnimation;

    public BaseBetSvgaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract int getLayout();

    /** Binds the inflated layout. */
    protected abstract void bindViews();

    /** Creates the SVGA players and adds them to the layout. */
    protected abstract void attachSvgaViews();

    /** Clears the SVGA players and removes them from the layout. */
    protected abstract void clearViews();

    protected abstract ImageView getBetStartHint();

    protected abstract TextView getBetStartText();

    protected abstract ImageView getBetStopHint();

    protected abstract TextView getBetStopText();

    /** Shows (or keeps for the reveal) the numbers of a result; null shows none. */
    protected abstract void showOpenNumbers(@Nullable LastLotteryOutputData data);

    /** Plays the cover animation. */
    protected abstract void refreshAnimation();

    /** Plays the reveal. */
    protected abstract void resumeAnimation();

    /** Whether the cover animation stands where it waits for the result. */
    protected boolean isBowlCovering() {
        return refresh;
    }

    /** Whether startOpen lets the stop hint show before the cover starts. */
    protected boolean isUseDelayCover() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUp();
    }

    /** Brings the players back when the screen shows again after release. */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // After release has cleared the players, this rebuilds them. On attach, setUp runs too.
        if (visibility == VISIBLE) setUp();
    }

    // Runs on attach rather than in the constructor, so the subclasses' own fields are ready.
    private void setUp() {
        // No children means the layout is not inflated yet, so repeated setUp calls inflate and
        // bind only once.
        if (getChildCount() == 0) {
            inflate(getContext(), getLayout(), this);
            bindViews();
            // Hints start hidden.
            hideHints();
        }
        // Keeps players from being added twice. release clears the flag so the next setUp adds new
        // ones.
        if (!svgaAttached) {
            attachSvgaViews();
            svgaAttached = true;
        }
    }

    protected void loadSvga(@Nullable SVGAImageView view, String assetName, int loops,
                            Function1<? super Integer, Unit> frameCallback) {
        if (view == null) return;
        view.setLoops(loops);
        // Only the frame number reaches the subclass; the percentage is dropped.
        view.setCallback((frame, percentage) -> frameCallback.invoke(frame));
        // The asset name becomes a URL through OnlineResourceManager.
        SVGAImageViewLoadKt.load(view, OnlineResourceManager.INSTANCE.staticSvgaUrl(assetName));
    }

    protected void startAlphaAnimation(View view, float from, float to, long duration) {
        // The start alpha is set at once, so the fade never begins from whatever alpha the view
        // had.
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).start();
    }

    protected void animateAlpha(View view, float from, float to, long duration, Runnable onEnd) {
        view.setAlpha(from);
        view.animate().alpha(to).setDuration(duration).withEndAction(onEnd).start();
    }

    public void setSvgaListener(SvgaListener listener) {
        svgaListener = listener;
    }

    public void setSoundListener(SoundListener listener) {
        soundListener = listener;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setBannedMode(boolean banned) {
        isLocked = banned;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isResume() {
        return resume;
    }

    public void setResume(boolean resume) {
        this.resume = resume;
    }

    public boolean isCoverBowl() {
        return coverBowl;
    }

    public void setCoverBowl(boolean coverBowl) {
        this.coverBowl = coverBowl;
    }

    public FunnySkinResources getMFGStyleRule() {
        return mFGStyleRule;
    }

    public boolean isPlaying() {
        // True from the cover until the reveal flags are cleared.
        return refresh || resume;
    }

    public boolean isWaitingResult() {
        // Covering while the result is not yet in.
        return isBowlCovering() && !resume;
    }

    /** Betting opens: shows the start hint. */
    public void startShake() {
        showHint(getBetStartHint(), getBetStartText());
    }

    /** Betting closed: shows the stop hint and plays the cover. */
    public void startOpen() {
        showHint(getBetStopHint(), getBetStopText());
        // Cancels a cover still pending from an earlier call, so repeated calls play it once.
        removeCallbacks(startCover);
        if (isUseDelayCover()) {
            // For example, the stop hint shows at 0 ms, and at 1500 ms it hides and the cover
            // starts.
            postDelayed(startCover, HINT_DURATION);
        } else {
            refreshAnimation();
        }
    }

    public void setResultData(@Nullable LastLotteryOutputData data) {
        showOpenNumbers(data);
    }

    /** The result is in: plays the reveal. */
    public void showResult() {
        resumeAnimation();
    }

    /** Takes down the hints. */
    public void stopAnimation() {
        // Drops the pending hide so it can't fire later, then hides now.
        removeCallbacks(hideHints);
        hideHints();
    }

    public void release() {
        // Cancelled before the players are cleared, so a pending cover can't play on removed
        // players.
        removeCallbacks(startCover);
        if (svgaAttached) {
            stopAnimation();
            clearViews();
            svgaAttached = false;
        }
        // The rebuilt players start a fresh round.
        refresh = false;
        resume = false;
        coverBowl = false;
        avoidRepeatStopBet = false;
        tempCount = 0;
    }

    private void showHint(ImageView hint, TextView text) {
        // Only one hint shows at a time. Its hide is rescheduled a full 1500 ms from now.
        removeCallbacks(hideHints);
        hideHints();
        hint.setVisibility(VISIBLE);
        text.setVisibility(VISIBLE);
        postDelayed(hideHints, HINT_DURATION);
    }

    private void hideHints() {
        getBetStartHint().setVisibility(GONE);
        getBetStartText().setVisibility(GONE);
        getBetStopHint().setVisibility(GONE);
        getBetStopText().setVisibility(GONE);
    }
}
