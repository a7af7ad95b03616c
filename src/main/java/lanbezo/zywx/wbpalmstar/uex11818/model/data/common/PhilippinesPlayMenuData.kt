package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.google.gson.annotations.JsonAdapter

// Map<String, Map<String, Any>>
@JsonAdapter(PhilippinesPlayMenuDeserializer::class)
class PhilippinesPlayMenuData : HashMap<String, Map<String, Any>>()
