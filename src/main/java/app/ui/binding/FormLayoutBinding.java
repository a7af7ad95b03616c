/*
 * Inflates the form layout and keeps direct references to its views: twenty-nine children found by
 * id, plus the ScrollView at the root. Both inflate overloads end in bind, which looks the
 * children up in field order and throws NullPointerException naming the first id it cannot find,
 * so every field of an instance it returns is filled. The root is cast to ScrollView and exposed
 * twice, through getRoot and through contentScroll. Instances hold nothing but these view
 * references and never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import app.res.ViewIds;
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText;

/**
 * 表单布局的视图绑定类
 */
public final class FormLayoutBinding implements ViewBinding {

    /** 根布局视图（滚动容器） */
    @NonNull
    private final ScrollView rootScroll;

    /**
     * Found by bind under formTopLayout. Like every looked-up field, it is never null on an
     * instance bind returns, because a missing view throws before the constructor runs.
     */
    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Button confirmButton;

    public final Button cancelButton;

    /**
     * FrameEditText is a project widget. bind assigns the generic result of findChildViewById to
     * this type, so a view of another class under the same id throws ClassCastException at that
     * assignment instead of yielding null.
     */
    public final FrameEditText nameInput;

    public final FrameEditText phoneInput;

    public final FrameEditText emailInput;

    public final FrameEditText addressInput;

    public final FrameEditText remarkInput;

    /**
     * Plain EditText fields, unlike the FrameEditText group above. Any EditText or subclass under
     * these ids passes the implicit cast in bind.
     */
    public final EditText codeEdit;

    public final EditText priceEdit;

    public final EditText quantityEdit;

    public final EditText noteEdit;

    public final TextView titleText;

    public final ImageView iconImage;

    /**
     * Six section containers, looked up in number order from formSection1Layout to
     * formSection6Layout. They all share the LinearLayout type, so only their argument position
     * keeps them apart in the constructor call.
     */
    public final LinearLayout section1Layout;

    public final LinearLayout section2Layout;

    public final LinearLayout section3Layout;

    public final LinearLayout section4Layout;

    public final LinearLayout section5Layout;

    public final LinearLayout section6Layout;

    /** 与根视图为同一个滚动容器 */
    public final ScrollView contentScroll;

    /**
     * This and the seven TextView fields after it are looked up only after the root cast for
     * contentScroll has succeeded.
     */
    public final TextView tipText;

    public final TextView errorText;

    public final TextView counterText;

    public final TextView unitText;

    public final TextView summaryText;

    public final TextView totalText;

    public final TextView discountText;

    public final TextView taxText;

    /**
     * Private and unchecked: it stores each argument as given. The non-null promise on every field
     * therefore rests entirely on the checks in bind, its only caller.
     */
    private FormLayoutBinding(@NonNull ScrollView rootScroll,
                             @NonNull LinearLayout topLayout,
                             @NonNull LinearLayout bottomLayout,
                             @NonNull Button confirmButton,
                             Button cancelButton,
                             FrameEditText nameInput,
                             FrameEditText phoneInput,
                             FrameEditText emailInput,
                             FrameEditText addressInput,
                             FrameEditText remarkInput,
                             EditText codeEdit,
                             EditText priceEdit,
                             EditText quantityEdit,
                             EditText noteEdit,
                             TextView titleText,
                             ImageView iconImage,
                             LinearLayout section1Layout,
                             LinearLayout section2Layout,
                             LinearLayout section3Layout,
                             LinearLayout section4Layout,
                             LinearLayout section5Layout,
                             LinearLayout section6Layout,
                             ScrollView contentScroll,
                             TextView tipText,
                             TextView errorText,
                             TextView counterText,
                             TextView unitText,
                             TextView summaryText,
                             TextView totalText,
                             TextView discountText,
                             TextView taxText) {
        // Assigned in parameter order, and bind passes its arguments by position. Many parameters
        // share a type (five FrameEditText, four EditText, nine TextView, six section
        // LinearLayouts), so a swapped pair would still compile but put two views in each other's
        // fields.
        this.rootScroll = rootScroll;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.remarkInput = remarkInput;
        this.codeEdit = codeEdit;
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.noteEdit = noteEdit;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.section1Layout = section1Layout;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.section4Layout = section4Layout;
        this.section5Layout = section5Layout;
        this.section6Layout = section6Layout;
        this.contentScroll = contentScroll;
        this.tipText = tipText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.unitText = unitText;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
    }

    /**
     * 加载布局文件并绑定视图
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout attributes have no parent to
        // resolve against and the view stays detached. The caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * 获取根视图
     * @return 根布局视图
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        // Same object as contentScroll, since bind passes the cast root for both.
        return rootScroll;
    }

    /**
     * 加载布局文件并绑定视图
     * @param inflater 布局填充器
     * @param parent 父视图组
     * @param attachToParent 是否添加到父视图
     * @return 绑定实例
     */
    @NonNull
    public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the parent supply layout params for
        // the root without adding it. Attachment is left to the addView call below.
        View view = inflater.inflate(ResourceIds.formLayout2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException. addView with no index appends the view as the parent's last
            // child.
            parent.addView(view);
        }
        // Binding runs after attachment, so if a required child is missing the exception is thrown
        // with the view already added to parent.
        return bind(view);
    }

    /**
     * 按ID查找子视图并绑定，缺少视图时抛出NullPointerException
     * @param rootView 根视图
     * @return 绑定实例
     */
    @NonNull
    public static FormLayoutBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each failure branch reports the id of the
        // lookup that just failed.
        int resourceId;
        
        resourceId = ViewIds.formTopLayout;
        // findChildViewById searches the children of rootView and their descendants, never
        // rootView itself, and returns the first match in child order. If the layout gives one id
        // to several views, only the first is bound. A rootView that is not a ViewGroup yields
        // null here, so this first check throws.
        LinearLayout topLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (topLayout == null) {
            // getResourceName turns the integer id into its package:type/entry name for the
            // message. For an id unknown to these resources it throws Resources.NotFoundException
            // instead.
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formBottomLayout;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, resourceId);
        if (bottomLayout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formConfirmButton;
        // Checks run one by one in field order and stop at the first absent id. For example, a
        // layout lacking both the confirm and cancel buttons reports only formConfirmButton.
        Button confirmButton = ViewBindings.findChildViewById(rootView, resourceId);
        if (confirmButton == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formCancelButton;
        Button cancelButton = ViewBindings.findChildViewById(rootView, resourceId);
        if (cancelButton == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formNameInput;
        // A view found under formNameInput that is not a FrameEditText fails on this line with
        // ClassCastException, before the null check below is reached.
        FrameEditText nameInput = ViewBindings.findChildViewById(rootView, resourceId);
        if (nameInput == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formPhoneInput;
        FrameEditText phoneInput = ViewBindings.findChildViewById(rootView, resourceId);
        if (phoneInput == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formEmailInput;
        FrameEditText emailInput = ViewBindings.findChildViewById(rootView, resourceId);
        if (emailInput == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formAddressInput;
        FrameEditText addressInput = ViewBindings.findChildViewById(rootView, resourceId);
        if (addressInput == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formRemarkInput;
        FrameEditText remarkInput = ViewBindings.findChildViewById(rootView, resourceId);
        if (remarkInput == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formCodeEdit;
        // The EditText lookups begin here; each needs a view of EditText or a subclass under its
        // id.
        EditText codeEdit = ViewBindings.findChildViewById(rootView, resourceId);
        if (codeEdit == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formPriceEdit;
        EditText priceEdit = ViewBindings.findChildViewById(rootView, resourceId);
        if (priceEdit == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formQuantityEdit;
        EditText quantityEdit = ViewBindings.findChildViewById(rootView, resourceId);
        if (quantityEdit == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formNoteEdit;
        EditText noteEdit = ViewBindings.findChildViewById(rootView, resourceId);
        if (noteEdit == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formTitleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, resourceId);
        if (titleText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formIconImage;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, resourceId);
        if (iconImage == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formSection1Layout;
        // The six section lookups run in number order, so when several are missing the message
        // names the lowest-numbered one.
        LinearLayout section1Layout = ViewBindings.findChildViewById(rootView, resourceId);
        if (section1Layout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formSection2Layout;
        LinearLayout section2Layout = ViewBindings.findChildViewById(rootView, resourceId);
        if (section2Layout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formSection3Layout;
        LinearLayout section3Layout = ViewBindings.findChildViewById(rootView, resourceId);
        if (section3Layout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formSection4Layout;
        LinearLayout section4Layout = ViewBindings.findChildViewById(rootView, resourceId);
        if (section4Layout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formSection5Layout;
        LinearLayout section5Layout = ViewBindings.findChildViewById(rootView, resourceId);
        if (section5Layout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formSection6Layout;
        LinearLayout section6Layout = ViewBindings.findChildViewById(rootView, resourceId);
        if (section6Layout == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        // Not looked up: the root itself becomes contentScroll, so no null check applies. A root
        // that is not a ScrollView throws ClassCastException here, after the twenty-one earlier
        // lookups succeeded and before the remaining eight run.
        ScrollView contentScroll = (ScrollView) rootView;
        
        resourceId = ViewIds.formTipText;
        // Lookups resume after the cast; tipText through taxText are checked in field order like
        // those above.
        TextView tipText = ViewBindings.findChildViewById(rootView, resourceId);
        if (tipText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formErrorText;
        TextView errorText = ViewBindings.findChildViewById(rootView, resourceId);
        if (errorText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formCounterText;
        TextView counterText = ViewBindings.findChildViewById(rootView, resourceId);
        if (counterText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formUnitText;
        TextView unitText = ViewBindings.findChildViewById(rootView, resourceId);
        if (unitText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formSummaryText;
        TextView summaryText = ViewBindings.findChildViewById(rootView, resourceId);
        if (summaryText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formTotalText;
        TextView totalText = ViewBindings.findChildViewById(rootView, resourceId);
        if (totalText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formDiscountText;
        TextView discountText = ViewBindings.findChildViewById(rootView, resourceId);
        if (discountText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        
        resourceId = ViewIds.formTaxText;
        // Last lookup. Reaching the constructor means all twenty-nine ids resolved to views of the
        // declared types.
        TextView taxText = ViewBindings.findChildViewById(rootView, resourceId);
        if (taxText == null) {
            String resourceName = rootView.getResources().getResourceName(resourceId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }

        // The root is cast again for the root field. The earlier cast for contentScroll already
        // passed, so this one cannot fail, and both fields hold the same ScrollView.
        return new FormLayoutBinding(
            (ScrollView) rootView,
            topLayout,
            bottomLayout,
            confirmButton,
            cancelButton,
            nameInput,
            phoneInput,
            emailInput,
            addressInput,
            remarkInput,
            codeEdit,
            priceEdit,
            quantityEdit,
            noteEdit,
            titleText,
            iconImage,
            section1Layout,
            section2Layout,
            section3Layout,
            section4Layout,
            section5Layout,
            section6Layout,
            contentScroll,
            tipText,
            errorText,
            counterText,
            unitText,
            summaryText,
            totalText,
            discountText,
            taxText
        );
    }
}
