/*
 * Wraps the game result layout in an object that holds typed references to its ConstraintLayout
 * root and fourteen child views, so callers reach each view through a final field instead of
 * repeated lookups. Both inflate overloads build the view tree and hand it to bind, which can also
 * be called on a view inflated some other way. bind looks up every child by id in a fixed order
 * and constructs the binding only when all of them are found. The first absent id is turned into
 * its resource name and thrown as a NullPointerException, so a binding that is returned never
 * holds a null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ColorIds;
import app.res2.ViewIds;

public final class GameResultBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLeft;

  @NonNull
  public final Space spaceRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all
   * fourteen lookups returned non-null views; arguments are assigned by position in the same order
   * as the fields.
   */
  private GameResultBinding2(@NonNull ConstraintLayout root, @NonNull ImageView avatarImage,
      @NonNull ImageView badgeImage, @NonNull ImageView coverImage,
      @NonNull RecyclerView listView, @NonNull Space spaceTop, @NonNull Space spaceBottom,
      @NonNull Space spaceLeft, @NonNull Space spaceRight, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView scoreText, @NonNull TextView rankText,
      @NonNull View dividerView, @NonNull View footerView) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.coverImage = coverImage;
    this.listView = listView;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.spaceLeft = spaceLeft;
    this.spaceRight = spaceRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.rankText = rankText;
    this.dividerView = dividerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameResultBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve against, so layout parameters
    // declared on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameResultBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: parent only supplies layout parameters here, and attaching is done
    // below so that bind receives the inflated layout root rather than the parent, which inflate
    // returns when it attaches by itself.
    View root = inflater.inflate(ColorIds.gameResult, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry the ids below, whichever way it was created.
   */
  @NonNull
  public static GameResultBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block so that its id can be reported.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id still names
    // the view that was not found; for example, if the avatar is found but the badge is not, id
    // holds ViewIds.resultBadgeImage when the exception is built.
    missingId: {
      id = ViewIds.resultAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.resultBadgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ViewIds.resultCoverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = ViewIds.resultList;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.resultSpaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = ViewIds.resultSpaceBottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = ViewIds.resultSpaceLeft;
      Space spaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (spaceLeft == null) {
        break missingId;
      }

      id = ViewIds.resultSpaceRight;
      Space spaceRight = ViewBindings.findChildViewById(rootView, id);
      if (spaceRight == null) {
        break missingId;
      }

      id = ViewIds.resultTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.resultSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.resultScoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = ViewIds.resultRankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = ViewIds.resultDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.resultFooter;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new GameResultBinding2((ConstraintLayout) rootView, avatarImage, badgeImage,
          coverImage, listView, spaceTop, spaceBottom, spaceLeft, spaceRight, titleText,
          subtitleText, scoreText, rankText, dividerView, footerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
