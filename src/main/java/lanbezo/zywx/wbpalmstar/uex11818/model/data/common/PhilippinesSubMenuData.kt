package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

// Map<String, PhilippinesInfoData>
class PhilippinesSubMenuData : HashMap<String, PhilippinesInfoData>()
