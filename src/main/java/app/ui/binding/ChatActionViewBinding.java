/*
 * Binds the chatActionView layout: a RelativeLayout root with four LinearLayout sections, one
 * FrameEditText and three label-and-icon pairs. bind looks up eleven ids, throwing a
 * NullPointerException naming the first absent one, and the constructor then stores most of these
 * views under two field names each, so for example sectionOne and btnGame are the same object.
 * Only sectionFour and the root have a single name. The inflate overloads inflate the resource and
 * always end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;

public final class ChatActionViewBinding implements ViewBinding {
    private final RelativeLayout root;
    
    public final LinearLayout sectionOne;
    /**
     * btnGame refers to the very view stored in sectionOne; listeners or state set through either
     * name affect the same LinearLayout.
     */
    public final LinearLayout btnGame;
    public final LinearLayout sectionTwo;
    public final LinearLayout btnSend;
    public final LinearLayout sectionThree;
    public final LinearLayout btnMore;
    /**
     * The only section without a second field name.
     */
    public final LinearLayout sectionFour;
    
    public final FrameEditText inputField;
    /**
     * Same FrameEditText object as inputField; it is found through ViewIds.inputField, and no
     * separate lookup happens for this name.
     */
    public final FrameEditText editMsgInput;
    
    public final TextView titleLabel;
    /**
     * tvGame, tvSend and tvMore alias titleLabel, valueLabel and footerLabel, and the three icon
     * aliases follow the same pattern, so reading either name gives the same view.
     */
    public final TextView tvGame;
    public final ImageView titleIcon;
    public final ImageView tvGameIcon;
    
    public final TextView valueLabel;
    public final TextView tvSend;
    public final ImageView valueIcon;
    public final ImageView ivSendIcon;
    
    public final TextView footerLabel;
    public final TextView tvMore;
    public final ImageView footerIcon;
    public final ImageView ivMoreIcon;
    
    /**
     * Takes one argument per distinct view and writes each into every field name that shares it;
     * twelve parameters fill twenty-two fields.
     */
    private ChatActionViewBinding(RelativeLayout root,
                                  LinearLayout sectionA,
                                  LinearLayout sectionB,
                                  LinearLayout sectionC,
                                  LinearLayout sectionD,
                                  FrameEditText input,
                                  TextView title,
                                  ImageView titleIconImg,
                                  TextView value,
                                  ImageView valueIconImg,
                                  TextView footer,
                                  ImageView footerIconImg) {
        this.root = root;
        this.sectionOne = sectionA;
        this.btnGame = sectionA;
        this.sectionTwo = sectionB;
        this.btnSend = sectionB;
        this.sectionThree = sectionC;
        this.btnMore = sectionC;
        this.sectionFour = sectionD;
        this.inputField = input;
        this.editMsgInput = input;
        this.titleLabel = title;
        this.tvGame = title;
        this.titleIcon = titleIconImg;
        this.tvGameIcon = titleIconImg;
        this.valueLabel = value;
        this.tvSend = value;
        this.valueIcon = valueIconImg;
        this.ivSendIcon = valueIconImg;
        this.footerLabel = footer;
        this.tvMore = footer;
        this.footerIcon = footerIconImg;
        this.ivMoreIcon = footerIconImg;
    }
    
    @NonNull
    public static ChatActionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ChatActionViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching so view is the layout's own root; a true attachToParent needs
        // a non-null parent for the addView below.
        View view = inflater.inflate(app.res.ResourceIds.chatActionView, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @NonNull
    public static ChatActionViewBinding bind(@NonNull View view) {
        int id;

        // bind searches only under the first name's id of each aliased pair, ViewIds.sectionOne
        // here; the alias fields get no lookup of their own.
        id = ViewIds.sectionOne;
        LinearLayout sectionA = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (sectionA == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.sectionTwo;
        LinearLayout sectionB = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (sectionB == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.sectionThree;
        LinearLayout sectionC = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (sectionC == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.sectionFour;
        LinearLayout sectionD = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (sectionD == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        
        id = ViewIds.inputField;
        // A view of a class other than FrameEditText under this id throws ClassCastException at
        // this cast, before the null check.
        FrameEditText input = (FrameEditText) ViewBindings.findChildViewById(view, id);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        
        id = ViewIds.titleLabel;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.titleIcon;
        ImageView titleImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (titleImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        
        id = ViewIds.valueLabel;
        TextView value = (TextView) ViewBindings.findChildViewById(view, id);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.valueIcon;
        ImageView valueImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (valueImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        
        id = ViewIds.footerLabel;
        TextView footer = (TextView) ViewBindings.findChildViewById(view, id);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = ViewIds.footerIcon;
        ImageView footerImg = (ImageView) ViewBindings.findChildViewById(view, id);
        if (footerImg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        
        // The root cast to RelativeLayout runs only after all eleven children are found; a root of
        // another class fails here with ClassCastException.
        return new ChatActionViewBinding(
                (RelativeLayout) view,
                sectionA,
                sectionB,
                sectionC,
                sectionD,
                input,
                title,
                titleImg,
                value,
                valueImg,
                footer,
                footerImg
        );
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root stored by the constructor, the same view given to bind.
        return root;
    }
}
