package km.games.one.four.three.com.model;

/**
 * One Starline market of "starLineMarketList", as in Market; marketOpenTime is the draw time and
 * there is no close time.
 */
public class StarLineMarket extends Market {
}
