/*
 * Filters song lists as the user types, either in Act_Favorite (index 0) or in Act_Player (any
 * other index). On each change it rewrites every title TextView from its string resource and then
 * makes visible the row of each song whose title contains the query. Views and strings are looked
 * up by name at run time through ResourceNames.numbered and getIdentifier. So a titleMusic string,
 * a titleMusic view id and an LLSong view id must exist for every number from 1 to songCount. Only
 * onTextChanged does work, and it runs once per edit.
 */
package app.ui.handlers;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

import net.mediacode.lferda.Act_Favorite;
import net.mediacode.lferda.Act_Player;
import util.ResourceNames;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * Index 0 casts target to Act_Favorite. Every other value casts it to Act_Player, unchecked,
     * so a mismatched target throws ClassCastException on the first keystroke.
     */
    public final int index;
    public final Activity target;

    public SearchTextWatcher(Activity target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * Left empty because all filtering happens in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.index) {
            case 0: {
                // The query is the whole current text, not only the range given by start, before
                // and count, so each pass filters against the full string.
                String query = sequence.toString();

                Act_Favorite favorite = (Act_Favorite) this.target;
                // Runs before the loop. The loop below never hides a row and only makes matches
                // visible, so rows shown by an earlier query stay visible unless resetSearch
                // changes them.
                favorite.resetSearch();

                // show the favourite songs whose title contains the query, ignoring case
                for (int num = favorite.songCount; num >= 1; --num) {
                    // getIdentifier returns 0 when no resource has that name. getText(0) then
                    // throws Resources.NotFoundException, so a missing title resource stops the
                    // whole filter pass.
                    int identifier = favorite.getResources().getIdentifier(ResourceNames.numbered(num, "titleMusic"), "string", favorite.getPackageName());

                    ((TextView) favorite.findViewById(favorite.getResources().getIdentifier(ResourceNames.numbered(num, "titleMusic"), "id", favorite.getPackageName()))).setText(favorite.getText(identifier));

                    // Pattern.quote makes the query literal, so characters such as '.', '*' or '('
                    // match only themselves. For example, "lo" finds both "Hello" and "LOVE", and
                    // an empty query matches every title.
                    if (Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE).matcher(favorite.getString(identifier)).find()) {

                        // matchedSongLayout is a field on the activity. Because the loop counts
                        // down, it ends holding the lowest-numbered match. For example, if songs 3
                        // and 7 match, it holds song 3's layout.
                        favorite.matchedSongLayout = favorite.findViewById(favorite.getResources().getIdentifier(ResourceNames.numbered(num, "LLSong"), "id", favorite.getPackageName()));

                        // A title match alone is not enough: the row appears only if its number is
                        // in favoriteSongs. For example, a matching song 12 that is not a
                        // favourite stays as it was.
                        if (favorite.favoriteSongs.contains(num)) {
                            favorite.matchedSongLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // If songCount is 0 the loop body never runs and only resetSearch has taken
                // effect.
                return;
            }
            default: {
                String query = sequence.toString();

                // This branch hides all 115 fixed rows first, so after the loop only the rows
                // matching the current query are visible.
                Act_Player player = (Act_Player) this.target;
                player.songRow1.setVisibility(View.GONE);
                player.songRow2.setVisibility(View.GONE);
                player.songRow3.setVisibility(View.GONE);
                player.songRow4.setVisibility(View.GONE);
                player.songRow5.setVisibility(View.GONE);
                player.songRow6.setVisibility(View.GONE);
                player.songRow7.setVisibility(View.GONE);
                player.songRow8.setVisibility(View.GONE);
                player.songRow9.setVisibility(View.GONE);
                player.songRow10.setVisibility(View.GONE);
                player.songRow11.setVisibility(View.GONE);
                player.songRow12.setVisibility(View.GONE);
                player.songRow13.setVisibility(View.GONE);
                player.songRow14.setVisibility(View.GONE);
                player.songRow15.setVisibility(View.GONE);
                player.songRow16.setVisibility(View.GONE);
                player.songRow17.setVisibility(View.GONE);
                player.songRow18.setVisibility(View.GONE);
                player.songRow19.setVisibility(View.GONE);
                player.songRow20.setVisibility(View.GONE);
                player.songRow21.setVisibility(View.GONE);
                player.songRow22.setVisibility(View.GONE);
                player.songRow23.setVisibility(View.GONE);
                player.songRow24.setVisibility(View.GONE);
                player.songRow25.setVisibility(View.GONE);
                player.songRow26.setVisibility(View.GONE);
                player.songRow27.setVisibility(View.GONE);
                player.songRow28.setVisibility(View.GONE);
                player.songRow29.setVisibility(View.GONE);
                player.songRow30.setVisibility(View.GONE);
                player.songRow31.setVisibility(View.GONE);
                player.songRow32.setVisibility(View.GONE);
                player.songRow33.setVisibility(View.GONE);
                player.songRow34.setVisibility(View.GONE);
                player.songRow35.setVisibility(View.GONE);
                player.songRow36.setVisibility(View.GONE);
                player.songRow37.setVisibility(View.GONE);
                player.songRow38.setVisibility(View.GONE);
                player.songRow39.setVisibility(View.GONE);
                player.songRow40.setVisibility(View.GONE);
                player.songRow41.setVisibility(View.GONE);
                player.songRow42.setVisibility(View.GONE);
                player.songRow43.setVisibility(View.GONE);
                player.songRow44.setVisibility(View.GONE);
                player.songRow45.setVisibility(View.GONE);
                player.songRow46.setVisibility(View.GONE);
                player.songRow47.setVisibility(View.GONE);
                player.songRow48.setVisibility(View.GONE);
                player.songRow49.setVisibility(View.GONE);
                player.songRow50.setVisibility(View.GONE);
                player.songRow51.setVisibility(View.GONE);
                player.songRow52.setVisibility(View.GONE);
                player.songRow53.setVisibility(View.GONE);
                player.songRow54.setVisibility(View.GONE);
                player.songRow55.setVisibility(View.GONE);
                player.songRow56.setVisibility(View.GONE);
                player.songRow57.setVisibility(View.GONE);
                player.songRow58.setVisibility(View.GONE);
                player.songRow59.setVisibility(View.GONE);
                player.songRow60.setVisibility(View.GONE);
                player.songRow61.setVisibility(View.GONE);
                player.songRow62.setVisibility(View.GONE);
                player.songRow63.setVisibility(View.GONE);
                player.songRow64.setVisibility(View.GONE);
                player.songRow65.setVisibility(View.GONE);
                player.songRow66.setVisibility(View.GONE);
                player.songRow67.setVisibility(View.GONE);
                player.songRow68.setVisibility(View.GONE);
                player.songRow69.setVisibility(View.GONE);
                player.songRow70.setVisibility(View.GONE);
                player.songRow71.setVisibility(View.GONE);
                player.songRow72.setVisibility(View.GONE);
                player.songRow73.setVisibility(View.GONE);
                player.songRow74.setVisibility(View.GONE);
                player.songRow75.setVisibility(View.GONE);
                player.songRow76.setVisibility(View.GONE);
                player.songRow77.setVisibility(View.GONE);
                player.songRow78.setVisibility(View.GONE);
                player.songRow79.setVisibility(View.GONE);
                player.songRow80.setVisibility(View.GONE);
                player.songRow81.setVisibility(View.GONE);
                player.songRow82.setVisibility(View.GONE);
                player.songRow83.setVisibility(View.GONE);
                player.songRow84.setVisibility(View.GONE);
                player.songRow85.setVisibility(View.GONE);
                player.songRow86.setVisibility(View.GONE);
                player.songRow87.setVisibility(View.GONE);
                player.songRow88.setVisibility(View.GONE);
                player.songRow89.setVisibility(View.GONE);
                player.songRow90.setVisibility(View.GONE);
                player.songRow91.setVisibility(View.GONE);
                player.songRow92.setVisibility(View.GONE);
                player.songRow93.setVisibility(View.GONE);
                player.songRow94.setVisibility(View.GONE);
                player.songRow95.setVisibility(View.GONE);
                player.songRow96.setVisibility(View.GONE);
                player.songRow97.setVisibility(View.GONE);
                player.songRow98.setVisibility(View.GONE);
                player.songRow99.setVisibility(View.GONE);
                player.songRow100.setVisibility(View.GONE);
                player.songRow101.setVisibility(View.GONE);
                player.songRow102.setVisibility(View.GONE);
                player.songRow103.setVisibility(View.GONE);
                player.songRow104.setVisibility(View.GONE);
                player.songRow105.setVisibility(View.GONE);
                player.songRow106.setVisibility(View.GONE);
                player.songRow107.setVisibility(View.GONE);
                player.songRow108.setVisibility(View.GONE);
                player.songRow109.setVisibility(View.GONE);
                player.songRow110.setVisibility(View.GONE);
                player.songRow111.setVisibility(View.GONE);
                player.songRow112.setVisibility(View.GONE);
                player.songRow113.setVisibility(View.GONE);
                player.songRow114.setVisibility(View.GONE);
                player.songRow115.setVisibility(View.GONE);

                // show every song whose title contains the query, ignoring case
                for (int num = player.songCount; num >= 1; --num) {
                    // Same name-based lookup as the favourites branch, with the same failure when
                    // a resource name is missing.
                    int identifier = player.getResources().getIdentifier(ResourceNames.numbered(num, "titleMusic"), "string", player.getPackageName());

                    ((TextView) player.findViewById(player.getResources().getIdentifier(ResourceNames.numbered(num, "titleMusic"), "id", player.getPackageName()))).setText(player.getText(identifier));

                    // Same literal, case-insensitive test as above. An empty query therefore shows
                    // every song from 1 to songCount, and with songCount 0 every row stays hidden.
                    if (Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE).matcher(player.getString(identifier)).find()) {

                        player.matchedSongLayout = player.findViewById(player.getResources().getIdentifier(ResourceNames.numbered(num, "LLSong"), "id", player.getPackageName()));

                        // Unlike the favourites branch there is no membership check: every
                        // matching song is shown.
                        player.matchedSongLayout.setVisibility(View.VISIBLE);
                    }
                }

                // The player branch also leaves matchedSongLayout holding the lowest-numbered
                // match.
                return;
            }
        }
    }
}
