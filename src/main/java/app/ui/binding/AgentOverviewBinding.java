/*
 * Wraps a layout whose root is a NestedScrollView and keeps typed references to seven views inside
 * it, so callers need no findViewById calls. Either inflate overload loads
 * ResourceIds.agentOverview and passes the root to bind. bind can also be called on a view that
 * was inflated elsewhere. bind looks up each child in a fixed order and builds the instance
 * through the private constructor only when all of them are present, so every public field is
 * non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewAnalyzeView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewCommissionView;
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.AgentOverviewShareView;

public final class AgentOverviewBinding implements ViewBinding {
   /**
    * Kept private and exposed through getRoot, which returns the same scroll view that bind cast
    * from rootView.
    */
   @NonNull
   private final NestedScrollView root;
   @NonNull
   public final AgentOverviewAnalyzeView analyzeView;
   @NonNull
   public final AgentOverviewCommissionView commissionView;
   @NonNull
   public final AgentOverviewShareView shareView;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final FragmentContainerView fragmentHost;
   @NonNull
   public final ImageView badgeImage;
   /**
    * Found under ViewIds.agentOverviewDivider, not under a constant named after the field.
    */
   @NonNull
   public final View divider;

   private AgentOverviewBinding(@NonNull NestedScrollView root,
       @NonNull AgentOverviewAnalyzeView analyzeView,
       @NonNull AgentOverviewCommissionView commissionView,
       @NonNull AgentOverviewShareView shareView, @NonNull ConstraintLayout contentLayout,
       @NonNull FragmentContainerView fragmentHost, @NonNull ImageView badgeImage,
       @NonNull View divider) {
      this.root = root;
      this.analyzeView = analyzeView;
      this.commissionView = commissionView;
      this.shareView = shareView;
      this.contentLayout = contentLayout;
      this.fragmentHost = fragmentHost;
      this.badgeImage = badgeImage;
      this.divider = divider;
   }

   @Override
   @NonNull
   public NestedScrollView getRoot() {
      return root;
   }

   @NonNull
   public static AgentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static AgentOverviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed so the inflater can build the root's layout params for that parent
      // type. attachToRoot stays false, so the call returns the layout root itself, and bind
      // always receives that root rather than the parent.
      View root = inflater.inflate(ResourceIds.agentOverview, parent, false);
      // The root is attached by hand only when asked, and in that case parent must be non-null.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static AgentOverviewBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; a missing one breaks out with its id.
      int id;
      // Any failed lookup can break out of this labelled block, which skips the constructor call.
      // id always holds the id being looked up, so after a break it names the missing view. If
      // several views are absent, only the first one in this order is reported.
      missingId: {
         id = ViewIds.analyzeView;
         AgentOverviewAnalyzeView analyzeView = ViewBindings.findChildViewById(rootView, id);
         if (analyzeView == null) {
            break missingId;
         }

         id = ViewIds.commissionView;
         AgentOverviewCommissionView commissionView = ViewBindings.findChildViewById(rootView, id);
         if (commissionView == null) {
            break missingId;
         }

         id = ViewIds.shareView;
         AgentOverviewShareView shareView = ViewBindings.findChildViewById(rootView, id);
         if (shareView == null) {
            break missingId;
         }

         id = ViewIds.contentLayout;
         ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
         if (contentLayout == null) {
            break missingId;
         }

         id = ViewIds.fragmentHost;
         FragmentContainerView fragmentHost = ViewBindings.findChildViewById(rootView, id);
         if (fragmentHost == null) {
            break missingId;
         }

         id = ViewIds.badgeImage;
         ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
         if (badgeImage == null) {
            break missingId;
         }

         id = ViewIds.agentOverviewDivider;
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider == null) {
            break missingId;
         }

         // The root is cast rather than looked up, so a layout whose root is not a
         // NestedScrollView fails here with ClassCastException instead of the missing-view error.
         return new AgentOverviewBinding((NestedScrollView) rootView, analyzeView, commissionView,
             shareView, contentLayout, fragmentHost, badgeImage, divider);
      }
      // Reached only by a break; getResourceName turns the numeric id into its package:type/name
      // form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
