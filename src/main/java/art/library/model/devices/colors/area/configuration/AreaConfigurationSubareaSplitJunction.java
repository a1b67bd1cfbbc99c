/*
 * Holds one junction's settings within a split: cycle, structure, offset, table number and a list
 * of phase times. setPhaseTimes and getPhaseTimes turn that list into comma-separated text and
 * back.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class AreaConfigurationSubareaSplitJunction {
    
    @JsonProperty(value = "Junction")
    public String junction = null;
    
    @JsonProperty(value = "Cycle")
    public int cycle = 0;
    
    @JsonProperty(value = "Structure")
    public int structure = 0;
    
    @JsonProperty(value = "Offset")
    public int offset = 0;
    
    @JsonProperty(value = "Minimum and extension times table")
    public int minimumExtensionTable = 0;
    
    @JsonProperty(value = "Phases times")
    public List<Integer> lphaseTimes = new ArrayList<>();
    
    @JsonIgnore
    public void setPhaseTimes(String times){
        // A token that does not parse, or null text, throws. The exception is caught and printed,
        // and the old list stays in place, because the new list is assigned only after every token
        // has parsed.
        try{
            List<Integer> result = new ArrayList<>();
            StringTokenizer strtok = new StringTokenizer(times, ",");
            
            while(strtok.hasMoreTokens()){
                // Tokens are trimmed, so "20, 15" reads as 20 and 15.
                result.add(Integer.parseInt(strtok.nextToken().trim()));
            }
            
            // Replaces the list as a whole, so "20,15" gives exactly [20, 15].
            this.lphaseTimes = result;
            
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    @JsonIgnore
    public String getPhaseTimes(){
        try{
            String result = "";
            
            for(Integer time: lphaseTimes){
                result += "" + time.intValue() + ",";
            }
            
            // Drops the trailing comma, so [20, 15] builds "20,15," and returns "20,15". An empty
            // list gives substring(0, -1), which throws, so the method returns "?".
            return result.substring(0, result.length() - 1);
            
        }catch(Exception e){
        }
        
        return "?";
    }
}
