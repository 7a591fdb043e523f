package adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

// Maps JSON null to null, and empty arrays or blank strings to an empty list.
class CoreJsonDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        if(element == null || element.isJsonNull){
            return null
        }
        if(element.isJsonArray){
            if(element.asJsonArray.size() == 0){
                return emptyList<Any>()
            }
            // Non-empty arrays go back to Gson with the same type. With no context they become an
            // empty list rather than null.
            return context?.deserialize<List<Any>>(element, type) ?: emptyList<Any>()
        }
        if(element.isJsonPrimitive && element.asJsonPrimitive.isString){
            val str = element.asString
            if(str.isEmpty() || str.isBlank()){
                return emptyList<Any>()
            }
        }
        // Objects, numbers, booleans and non-blank strings all end up here as null.
        return null
    }
}
