package km.games.one.four.three.com.model;

/**
 * One entry of "starLineRateList": a Starline game name and its payout rate, as in GameRate.
 */
public class StarLineRate extends GameRate {
}
