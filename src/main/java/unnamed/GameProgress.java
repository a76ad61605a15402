/*
 * Stores game progress in shared preferences, on top of a fixed in-memory catalog of categories
 * and awards that the constructor builds. Loading copies the stored stars and the locked and
 * learned flags onto the existing objects. Saving writes them back under keys built from each
 * item's name. getCategories and getAwards refresh every item from storage before returning the
 * lists, so totals computed through them use saved values. Other keys hold coins and one-time help
 * and sharing flags, each written with commit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class GameProgress extends Preferences
{
  /**
   * Built once by initCategories; loads change these same objects in place rather than creating
   * new ones.
   */
  public ArrayList<Category> categories;
  
  public ArrayList<Award> awards;
  
    public GameProgress(Context context)
    {
        super(context);
        initCategories();
        initAwards();
    }
  
    public Category loadCategory(String name)
    {
        Category category = findCategory(name);
        
        if (category == null)
        {
            return null;
        }
        
        // Keys are the name plus a suffix, for example "dogs.stars"; an unknown name has already
        // returned null before any read.
        int stars = sharedPreferences.getInt(name + ".stars", 0);     
        
        // Without a stored value, only difficulty 0 and 1 start unlocked, and every other
        // difficulty defaults to locked.
        boolean defaultLocked = category.getDifficulty() != 0 && category.getDifficulty() != 1;
        boolean locked = sharedPreferences.getBoolean(name + ".locked", defaultLocked);
        boolean learned = sharedPreferences.getBoolean(name + ".learned",false);
        
        category.setStars(stars);
        category.setLocked(locked);
        category.setLearned(learned);
        return category;
    }
    
    public void saveCategory(Category category)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String name               =  category.getName();
        
        int stars = category.getStars();
        boolean locked = category.isLocked();
        boolean learned= category.isLearned();        
        
        editor.putInt(name + ".stars", stars);
        editor.putBoolean(name + ".locked", locked);
        editor.putBoolean(name + ".learned", learned);
        // commit writes synchronously and returns only after the write, unlike apply.
        editor.commit();
    }
    
    public int countUnlockedAwards()
    {
        // Refreshes each award's locked flag from storage before counting.
        getAwards();
        int count=0;
        
        for (Award a : awards) {
            if(!a.locked)
                count++;
        }
        return count;
    }
    
    public int getAwardCount()
    {
        return awards.size();
    }
    
    /**
     * Three stars per category, so the 20 categories built in initCategories give a maximum of 60.
     */
    public int getMaxStars()
    {
        return categories.size() * 3;
    }
       
    public int getTotalStars()
    {
        int starCount = 0;

        // getCategories reloads stars from storage, so the sum uses saved values rather than stale
        // in-memory ones.
        for (Category c : getCategories())
        {
            starCount += c.getStars();
        }

        return starCount;
    }
    
    public boolean isMainMenuSharing()
    {
        return sharedPreferences.getBoolean("main_menu_sharing", false);
    }
    
    public void setMainMenuSharing()
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("main_menu_sharing", true);
        editor.commit();
    }
    
    public boolean isLearnHelpShown()
    {
        return sharedPreferences.getBoolean("help.learn", false);
    }
    
    public boolean isLearnModeSharing()
    {
        return sharedPreferences.getBoolean("learn_mode_sharing", false);
    }
    
    public void setLearnModeSharing()
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("learn_mode_sharing", true);
        editor.commit();
    }
    
    public void setLearnHelpShown()
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("help.learn", true);
        editor.commit();
    }
    
    public boolean isSkipHelpShown()
    {
        // True once setSkipHelpShown has stored the flag.
        return sharedPreferences.getBoolean("help.skip", false);
    }
    
    public boolean isLostStarHelpShown()
    {
        return sharedPreferences.getBoolean("help.lost_a_star", false);
    }
    
    public void setLostStarHelpShown()
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("help.lost_a_star", true);
        editor.commit();
    }
    
    public void setSkipHelpShown()
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("help.skip", true);
        editor.commit();
    }
  
    public ArrayList<Category> getCategories()
    {
        for (Category c : categories) {
            loadCategory(c.getName());
        }
        return categories;
    }
    
    public Award loadAward(Award a)
    {
        // An award with no stored value counts as locked.
        a.locked = sharedPreferences.getBoolean("award." + a.name + ".locked", true);
        return a;
    }
    
    public void saveAward(Award a)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("award." + a.name + ".locked", a.locked);
        editor.commit();
    }
    
    public ArrayList<Award> getAwards()
    {
        for (Award a : awards) {
            loadAward(a);
        }
        return awards;
    }
    
    public int getCoins()
    {
      // Without a stored count, 2 coins are returned.
      return sharedPreferences.getInt("coins",2);
    }
    
    public void setCoins(int n)
    {
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putInt("coins",n);
      editor.commit();
    }
    
    /**
     * List order fixes each category's index, and the names act as preference key prefixes, so a
     * renamed category no longer finds its saved progress.
     */
    public final void initCategories()
    {
        categories = new ArrayList<>();
        categories.add(new Category(0, "capitals",  10, 56,3));
        categories.add(new Category(1, "dogs", 10, 100,3));
        categories.add(new Category(2, "sport",   8, 41,3));
        categories.add(new Category(3, "kitchen",  10, 44,3));
        categories.add(new Category(4, "space",   9, 42,3));
        categories.add(new Category(5, "winter",   10, 48,3));
        categories.add(new Category(6, "geography",  10, 94,3));
        categories.add(new Category(7, "math",9, 46,5));
        categories.add(new Category(8, "animals",  9, 46,5));
        categories.add(new Category(9, "human_body",   9, 48,5));
        categories.add(new Category(10, "countries",  10, 46,5));
        categories.add(new Category(11, "plants",   10, 46,6));
        categories.add(new Category(12, "physics",   10, 52,6));
        categories.add(new Category(13, "greek_gods",   10, 88,6));
        categories.add(new Category(14, "fun",     10, 47,6));
        categories.add(new Category(15, "games",     10, 44,8));
        categories.add(new Category(16, "music",     10, 48,8));
        categories.add(new Category(17, "inventors", 10, 62,8));
        categories.add(new Category(18, "dinosaur",  10, 48,8));
        categories.add(new Category(19, "genetics",  10, 76,8));
    }
    
    public void initAwards()
    {
        awards=new ArrayList<>();
        // Names form the key "award.<name>.locked", so they must stay stable to keep saved unlock
        // state.
        awards.add(new Award("Newbie"));
        awards.add(new Award("Scholar"));
        awards.add(new Award("GoldDigger"));
        awards.add(new Award("Capable"));
        awards.add(new Award("Nerd"));
        awards.add(new Award("Talented"));
        awards.add(new Award("Lolz"));
        awards.add(new Award("senior"));
        awards.add(new Award("lost_world"));
        awards.add(new Award("best_friend"));
        awards.add(new Award("sharing"));
    }
 
    /**
     * Linear scan by exact, case-sensitive name; returns null when no category matches.
     */
    public final Category findCategory(String name)
    {
        for (Category c : categories) {
            if (c.getName().equals(name))
            {
                return c;
            }
        }
        return null;
    }
  
}
