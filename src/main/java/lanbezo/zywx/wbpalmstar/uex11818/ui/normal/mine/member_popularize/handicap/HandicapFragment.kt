/*
 * Implements a screen for editing an invite's rebate percentage per game category and its member
 * type, then saving them. onViewCreated wires the clicks, applies the member type from the
 * arguments, attaches RebateConfigAdapter to the list, subscribes to the rebate and save flows,
 * and only then calls fetchRebate. When a rebate result arrives, the fetched entries become
 * per-category limits, the link spinner is filled, and the rows come from the fragment arguments
 * plus two read-only rows. OK checks every row's error flag before sending code, hyType and the
 * rebates; a successful save closes the activity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.handicap

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.fragment.LogoutAwareFragment
import theme.ColorResolver
import app.navigation.AppConfig
import databinding.FragmentHandicapBinding
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import member.popularize.StringSpinnerAdapter
import app.ui.MemberQrCodeDialog
import app.util.ToastUtils
import app.util.UiUtils
import app.inject.ViewMode
import app.inject.FragmentBindingFactory.inflateBinding as inflateViewBinding
import app.account.AppViewModelFactory
import app.account.PopularizeViewModel

import java.util.Locale

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.edittext.FrameEditText
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserInviteRebateEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.RebateConfigsEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

/**
 * Also handles its own clicks, so one onClick dispatches on the clicked view's id for every
 * clickable view wired in initView.
 */
class HandicapFragment : LogoutAwareFragment(), View.OnClickListener {

    private val viewModelFactory: AppViewModelFactory= AppViewModelFactory.getInstance()
    /**
     * Created lazily on first access, so the factory above must already be set by then.
     */
    private val popularizeViewModel:PopularizeViewModel by LazyProperty { _: Fragment ->
        ViewModelProvider(this, viewModelFactory).get(PopularizeViewModel::class.java)
    }
    private val binding: FragmentHandicapBinding by LazyProperty { _: Fragment ->
        inflateViewBinding(this, FragmentHandicapBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Set in onAttach; nothing else in this class reads it.
     */
    private var listener: HandicapFragmentCallback? = null
    private var adapter:RebateConfigAdapter? =null
    private var linkAdapter:StringSpinnerAdapter? =null
    /**
     * Only 0 or 1 after applyHyType runs, and this value is sent as the request's hyType on save.
     */
    private var hyType:Int = 0

    interface HandicapFragmentCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement HandicapFragmentCallback; otherwise attaching fails with
        // a RuntimeException.
        if (context is HandicapFragmentCallback) {
            listener = context
        } else {
            throw RuntimeException("${context} must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Shows one editable row per rebate category, followed by a registered-member-count row and an
     * update-time row. Typed values are written straight back into rebates.
     */
    class RebateConfigAdapter(private val context:Context?) : RecyclerView.Adapter<RebateConfigAdapter.RebateViewHolder>() {
        val rebates = ArrayList<RebateConfigsEntity>()
        /**
         * Maps cateId to the fetched entry. Its rebate is the upper limit for input, and its max
         * is shown as the range text.
         */
        private var rebateMap:MutableMap<Int, RebateConfigsEntity?> = mutableMapOf()
        private var cateMap = mutableMapOf<Int,RebateConfigsEntity?>()
        /**
         * Both stay 0 until their setters get a non-null value, and a null value keeps the
         * previous one.
         */
        private var memberCount:Int =0
        private var updateTime:Long = 0
        inner class RebateViewHolder(view:View): RecyclerView.ViewHolder(view){
            /**
             * Enabled here because bindItem turns it off for the two read-only rows, and holders
             * are reused.
             */
            val inputView = view.findViewById<FrameEditText>(ViewIds.et_rebate).apply{isEnabled=true}
            val titleView = view.findViewById<TextView>(ViewIds.tv_rebate_title)
            val countView = view.findViewById<TextView>(ViewIds.tv_rebate_range)
            init{
                inputView.addTextChangedListener(
                    object : TextWatcher{
                        override fun afterTextChanged(editable: Editable?) {}
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
                        // Example: with rebateMap[cateId].rebate = 5, typing "7" stores 7 and
                        // flags an error, typing "3" stores 3 with no error, and clearing the
                        // field stores null and flags an error. The null check short-circuits, so
                        // the second toInt is not reached. A category with no map entry allows at
                        // most 0.
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            try{
                                // the last two rows are read-only
                                if((adapterPosition == rebates.size-1)||(adapterPosition == rebates.size-2)){
                                    return
                                }else{
                                    // adapterPosition is the row being edited, which matches an
                                    // index into rebates because the rows mirror the list one to
                                    // one.
                                    rebates[adapterPosition].rebate = if(s.isNotEmpty()) s.toString().toInt() else null
                                    // an empty value or one above the configured rebate is an error
                                    rebates[adapterPosition].isInputError = (rebates[adapterPosition].rebate==null)||(s.toString().toInt() > (rebateMap[rebates[adapterPosition].cateId]?.rebate?:0))
                                }
                            }catch(e:NumberFormatException){
                                // Non-numeric or overflowing text, such as a value beyond Int
                                // range, leaves the row's rebate null.
                                rebates[adapterPosition].rebate = null
                            }
                        }
                    }
                )
            }
        }
        /**
         * Builds fresh request entities from the current rows, dropping any row whose cateId is
         * null. The onClick handler calls it once for validation and again for the request.
         */
        fun toUserRebateEntities() =  rebates.filter{it.cateId !=null}.map{ entity ->
            UserRebateEntity().also{
                it.cateId = entity.cateId
                it.rebate = entity.rebate
                it.isInputError = entity.isInputError
            }
        }.toCollection(ArrayList())
        /**
         * A null result from the block leaves the current rows and the display unchanged.
         * Otherwise the list is replaced; with 3 categories there are 5 rows, indexes 0 to 2
         * editable, 3 the member count and 4 the update time.
         */
        fun setDatas(dataBlock:()->ArrayList<RebateConfigsEntity>?) {
            val list = dataBlock() ?: return
            rebates.clear()
            rebates.addAll(list)
            // one placeholder fills both the member count row and the update time row
            val placeholder = RebateConfigsEntity()
            rebates.add(placeholder)
            rebates.add(placeholder)
            notifyDataSetChanged()
        }
        /**
         * Does not redraw on its own; the setRebateMap and setDatas calls that follow in
         * observeRebateData trigger the redraw.
         */
        fun setMemberCount(member:()->Int?) {
            member()?.let { memberCount = it }
        }
        fun setUpdateTime(date:()->Long?) {
            date()?.let { updateTime = it }
        }
        /**
         * Clears the old map object and then adopts the given map itself, not a copy.
         */
        fun setRebateMap(dataBlock:()->MutableMap<Int,RebateConfigsEntity?>) {
            val map = dataBlock()
            rebateMap.clear()
            rebateMap = map
            notifyDataSetChanged()
        }
        /**
         * Positions are chosen relative to the end of the list, so the last two rows are always
         * the read-only ones, whatever the number of categories.
         */
        fun bindItem(holder: RebateViewHolder, position:Int){
            when(position){
                // The update time goes through TimeUtil.formatHourDayDate; with no value set it
                // formats 0.
                rebates.size-1 ->{
                    holder.titleView.text = holder.itemView.resources.getString(StringRes.update_time)
                    holder.inputView.apply{
                        isEnabled=false
                        maxEms = 25
                        setText(TimeUtil.formatHourDayDate(updateTime))
                    }
                    (holder.inputView.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.8f
                    holder.countView.visibility = View.GONE
                }
                rebates.size-2 -> {
                    holder.titleView.text = holder.itemView.resources.getString(StringRes.registered_count)
                    holder.inputView.apply{
                        isEnabled=false
                        setText(memberCount.toString())
                    }
                    (holder.inputView.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.8f
                    holder.countView.visibility = View.GONE
                }
                else ->{
                    // Holders are recycled between the read-only rows and input rows. So each
                    // branch sets isEnabled, visibility and horizontalWeight explicitly rather than relying on
                    // defaults.
                    holder.inputView.isEnabled=true
                    holder.titleView.text = rebates[position].gameCate
                    holder.inputView.apply{
                        // A null rebate turns into the text "null", which is shown as an empty
                        // field instead.
                        val entityString = rebates[position].rebate.toString()
                        setText(if(entityString=="null") "" else entityString)
                    }
                    holder.countView.apply{
                        visibility = View.VISIBLE
                        // Shows the range from "0" to the category's max from rebateMap; a
                        // category with no entry passes null into the format.
                        text = String.format(holder.itemView.context.getString(StringRes.rebate_range_format),"0",rebateMap[rebates[position].cateId]?.max)
                    }
                    (holder.inputView.layoutParams as ConstraintLayout.LayoutParams).horizontalWeight = 0.12f
                    // Shows the stored error state, so rows flagged during typing or validation
                    // look marked when they are rebound.
                    holder.inputView.updateSelectedState(!rebates[position].isInputError)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RebateViewHolder {
            return RebateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(ResourceIds.item_rebate_config, parent, false)
            )
        }
        override fun getItemCount() = rebates.size
        override fun onBindViewHolder(holder: RebateViewHolder, position: Int) = bindItem(holder,position)
    }

    /**
     * Must run before observeRebateData delivers data, because the collector calls the adapter
     * through a null-safe call and would skip it while adapter is null.
     */
    private fun initRecyclerView(){
        adapter = RebateConfigAdapter(context)
        val recyclerView = binding.optionsList
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,LinearLayoutManager.VERTICAL,false)
    }

    /**
     * Only Error and Success are acted on; every other result is ignored.
     */
    private fun observeSaveResult(){
        popularizeViewModel.saveFlow.collectWithLifecycleOwner(this){
            when(it){
                is RepoApiResult.Error -> ToastUtils.showBottomToast(AppConfig.context, it.error.msg)
                is RepoApiResult.Success<*> ->{
                    // The toast uses the application context from AppConfig, because this
                    // fragment's activity is finishing at that point.
                    activity?.finish()
                    ToastUtils.showDefaultIconToast(AppConfig.context, AppConfig.context.getString(StringRes.save_success), null)
                }
                else -> {}
            }
        }
    }

    private fun observeRebateData(){
        popularizeViewModel.rebateFlow.collectWithLifecycleOwner(this){
            when(it){
                is RepoApiResult.Success<*> ->{
                    // Built fresh for each result and handed to the adapter as its rebateMap.
                    val cateMap = mutableMapOf<Int,RebateConfigsEntity?>()
                    // A missing payload or inner entity ends handling of this result without
                    // touching the list.
                    val userInviteRebateEntity = (it.data as ResponseUserInviteRebateEntity?)?.userInviteRebateEntity ?: return@collectWithLifecycleOwner
                    for (userRebate in userInviteRebateEntity.userRebateList) {
                        val cateConfigEntity = RebateConfigsEntity().apply{
                                cateId = userRebate.cateId
                                gameCate = userRebate.gameCate
                                rebate = userRebate.rebate
                                min = userRebate.min?:0
                                max = userRebate.max?:0
                            }
                        // A null cateId is stored under key 0, and a repeated cateId keeps the
                        // later entry.
                        cateMap[userRebate.cateId?:0] = cateConfigEntity
                    }
                    // Without arguments, neither the spinner nor the adapter is updated.
                    val args = arguments ?: return@collectWithLifecycleOwner
                    // Runs on every successful result, each time replacing the spinner adapter
                    // with a new one.
                    bindLinkSpinner()
                    adapter?.setMemberCount{args.get("lanbezo.zywx.wbpalmstar.uex11818.ARG_REGNUM") as Int?}
                    adapter?.setUpdateTime{args.get("lanbezo.zywx.wbpalmstar.uex11818.ARG_UPDATE_TIME") as Long?}
                    // Set before setDatas, so the limits and ranges are already present when the
                    // new rows are first bound.
                    adapter?.setRebateMap { cateMap }
                    // ARG_USER_REBATE_LIST is cast to a nullable list. A missing list becomes
                    // null, and setDatas then leaves the rows unchanged.
                    adapter?.setDatas{args.getSerializable("lanbezo.zywx.wbpalmstar.uex11818.ARG_USER_REBATE_LIST") as ArrayList<RebateConfigsEntity>?}
                }
                else -> {}
            }
        }
    }

    /**
     * Returns early when the fragment has no context. Without arguments, the member type keeps its
     * default of 0, and the options are left as they are.
     */
    private fun readArguments() {
        context.also{
            it?:run {return}
            arguments?.also { args ->
                hyType = args.get("lanbezo.zywx.wbpalmstar.uex11818.ARG_HYTYPE") as Int
                applyHyType(hyType)
            }
        }
    }

    /**
     * Only 0 (an agent's code, as the code list and NewInvitationCodeActivity take it) selects the
     * acting member option. Any other value, including null, selects the general member option
     * and stores 1.
     */
    private fun applyHyType(type:Int?){
        when(type){
            0->{
                binding.includedItemBinding.apply{
                    generalMemberOption.isSelected = false
                    actingMemberOption.isSelected = true
                    applySkinStyle(SystemSettingsManager.getSkinStyle())
                }
                hyType = 0
            }
            else->{
                binding.includedItemBinding.apply{
                    generalMemberOption.isSelected = true
                    actingMemberOption.isSelected = false
                    applySkinStyle(SystemSettingsManager.getSkinStyle())
                }
                hyType = 1
            }
        }
    }

    /**
     * Fills the spinner with the ARG_LINK strings from the arguments. The empty selection listener
     * means the chosen item is only read when a click handler needs it.
     */
    private fun bindLinkSpinner(){
        context.also{
            it?:run{return}
            linkAdapter = StringSpinnerAdapter(it).apply{
                setTextColor(ColorResolver.getTextColor())
                setItemLayout(ResourceIds.item_spinner_text)
                arguments?.also { fragArguments ->
                    addItems(fragArguments.get("lanbezo.zywx.wbpalmstar.uex11818.ARG_LINK") as Array<String>)
                }
            }
            binding.categorySpinner.apply{
                adapter = linkAdapter
                onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
                }
            }
        }
    }

    private fun initView(){
        binding.apply{
            btnOk.setOnClickListener(this@HandicapFragment)
            btnCancel.setOnClickListener(this@HandicapFragment)
            // Drawable alpha runs from 0 to 255, so 77 makes the cancel button's background about
            // 30% opaque.
            btnCancel.background.alpha = 77
            sortContainer.setOnClickListener(this@HandicapFragment)
            filterContainer.setOnClickListener(this@HandicapFragment)
            includedItemBinding.apply{
                generalMemberOption.setOnClickListener(this@HandicapFragment)
                actingMemberOption.setOnClickListener(this@HandicapFragment)
            }
        }
        readArguments()
    }

    /**
     * Resource names are built from the skin name in lower case using Locale.ROOT, so the names
     * are the same on every device locale.
     */
    override fun onSkinChanged(skinStyle: String) {
        binding.btnOk.setBackgroundByName("skin_button_square_shape_${skinStyle.lowercase(Locale.ROOT)}")
        binding.btnCancel.setBackgroundByName("skin_btn_credit_effect_${skinStyle.lowercase(Locale.ROOT)}_light")
        binding.btnCancel.setTextColorByName("skin_select_button_text_effect_${skinStyle.lowercase(Locale.ROOT)}_light")
        binding.includedItemBinding.ivActingMember.setImageByName("bg_radio_selector_${skinStyle.lowercase(Locale.ROOT)}")
        binding.includedItemBinding.ivGeneralMember.setImageByName("bg_radio_selector_${skinStyle.lowercase(Locale.ROOT)}")
    }

    /**
     * Returns the lazily inflated binding root; the container is not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        // Inflate the layout for this fragment
        return binding.root
    }

    /**
     * The order matters: options and arguments first, then the adapter, then both collectors, and
     * the fetch last so its result reaches a ready list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initRecyclerView()
        observeRebateData()
        observeSaveResult()
        popularizeViewModel.fetchRebate()
    }

    override fun onClick(view: View?) {
        when(view?.id){
            binding.btnOk.id->{
                UiUtils.disableBriefly(binding.btnOk)
                // A missing adapter counts as valid. any() over the rows would stop at the first
                // error, but all() here checks the same flags.
                val isValueValid = adapter?.toUserRebateEntities()?.all{ !it.isInputError }?:true
                // Rebinds every row so that rows flagged as errors are shown as such after the
                // tap.
                adapter?.notifyDataSetChanged()
                if(isValueValid){
                    // A missing ARG_CODE is sent as an empty code.
                    popularizeViewModel.saveInvite(request = RequestUserInviteSaveEntity().also{ requestEntity ->
                            requestEntity.code = arguments?.get("lanbezo.zywx.wbpalmstar.uex11818.ARG_CODE")?.toString()?:""
                            requestEntity.hyType = hyType
                            requestEntity.cateRebates = adapter!!.toUserRebateEntities()
                        }
                    )
                }else{
                    ToastUtils.showCenteredLongToast(context, resources.getString(StringRes.rebate_input_error))
                }
            }
            binding.btnCancel.id->{
                activity?.finish()
            }
            binding.sortContainer.id ->{
                // Builds the QR dialog from the selected link text, or an empty string when
                // nothing is selected, and shows it only when both a context and a fragment
                // manager exist.
                val dialog = context?.let{
                    MemberQrCodeDialog().setup(it,(binding.categorySpinner.selectedItem?:"").toString())
                }
                val manager = fragmentManager
                if(manager != null && dialog != null){
                    dialog.show(manager,null)
                }
            }
            binding.filterContainer.id->{
                // Copies the same selected link text that the QR dialog would use.
                UiUtils.copyToClipboard(context,(binding.categorySpinner.selectedItem?:"").toString())
            }
            binding.includedItemBinding.generalMemberOption.id ->{
                // These two option taps are the only way the user changes hyType after the
                // arguments have set it.
                applyHyType(1)
            }
            binding.includedItemBinding.actingMemberOption.id ->{
                applyHyType(0)
            }
        }
    }
}
