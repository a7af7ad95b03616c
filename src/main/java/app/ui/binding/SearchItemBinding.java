/*
 * Binds the layout at ResourceIds.searchItemLayout under a RelativeLayout root. Its children are a
 * card, an EditText, an included row wrapped in a TwoIconRowBinding, a rounded avatar image and a
 * label. inflate creates the tree and calls bind, which resolves the children in order and throws
 * a NullPointerException naming the first id it cannot find. The avatar is exposed under two field
 * names, avatar and ivGroupImage, and both hold the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import app.res.ResourceIds;
import app.res.ViewIds;

public final class SearchItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final CardView card;
    @NonNull
    public final EditText input;
    /**
     * A nested binding built from the included row view; the row's inner views are resolved by
     * TwoIconRowBinding.bind.
     */
    @NonNull
    public final TwoIconRowBinding includedRow;
    @NonNull
    public final RoundedImageView avatar;
    public final RoundedImageView ivGroupImage;
    @NonNull
    public final TextView label;

    /**
     * Takes one image argument and stores it in both image fields.
     */
    private SearchItemBinding(@NonNull RelativeLayout root, @NonNull CardView card,
            @NonNull EditText input, @NonNull TwoIconRowBinding includedRow,
            @NonNull RoundedImageView avatar, @NonNull TextView label) {
        this.root = root;
        this.card = card;
        this.input = input;
        this.includedRow = includedRow;
        this.avatar = avatar;
        this.ivGroupImage = avatar;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.searchItemLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = ViewIds.searchCardId;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = ViewIds.inputId;
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The included row must exist below rootView before it is handed to
            // TwoIconRowBinding.bind.
            id = ViewIds.includedRowId;
            View includedRow = ViewBindings.findChildViewById(rootView, id);
            if (includedRow == null) {
                break missingId;
            }
            TwoIconRowBinding binding_includedRow = TwoIconRowBinding.bind(includedRow);

            id = ViewIds.avatarId;
            // Cast to RoundedImageView; a view of another type under avatarId fails here with
            // ClassCastException.
            RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.searchLabelId;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new SearchItemBinding((RelativeLayout) rootView, card, input,
                    binding_includedRow, avatar, label);
        }
        // Runs only after a break, with id set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
