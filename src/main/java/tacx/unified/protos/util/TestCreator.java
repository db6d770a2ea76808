/*
 * Writes a fixed FTP test script into a ProtoBufManager.CurrentValues as a timeline of set points,
 * text messages and distance/time marks, with numbers that read as seconds from the start. Each
 * block opens with updateSetPoint at its start time and closes with updateDistanceTime at its end
 * time. Warm-up blocks alternate set points 0 and 2 up to 1040 s, set point 5 runs from 1040 s to
 * 2240 s, and set point 0 covers the cooldown to 2880 s.
 */
package tacx.unified.protos.util;

import tacx.unified.protos.ProtoBufException;
import tacx.unified.protos.ProtoBufManager;

public class TestCreator {
    /**
     * Calls are made in increasing time order; if any call throws ProtoBufException the method
     * stops there, and the calls before it have already been made on values.
     */
    public static void createFTPTest(ProtoBufManager.CurrentValues values) throws ProtoBufException {
        values.updateSetPoint(0, 0, 0);
        // Most messages span 10 s between their second and third arguments, here 10 to 20; the
        // last argument is 10 for every message except "And we're off!", which passes 20.
        values.updateFreeText("This test will measure your FTP", 10, 20, 10);
        values.updateFreeText("The first 17 minutes is for warming up your legs and muscles", 25, 35, 10);
        values.updateFreeText("Start slow, this is just the warming up", 45, 55, 10);
        values.updateFreeText("Use an easy gear, we are not measuring your power until the actual test starts later", 65, 75, 10);
        // Closes the first warm-up block at 300 s, the start time of the next set point; the first
        // two arguments are 0 in every updateDistanceTime call here.
        values.updateDistanceTime(0, 0, 300, 300);

        // Set point 2 runs from 300 s to 610 s, and its sprint prompt at 595 to 605 s fits inside
        // the block before it drops back to 0.
        values.updateSetPoint(2, 300, 0);
        values.updateFreeText("Try and speed up a bit", 300, 310, 10);
        values.updateFreeText("FTP means Functional Threshold Power", 360, 370, 10);
        values.updateFreeText("This is a measure of the highest power that you can deliver for an hour", 375, 385, 10);
        values.updateFreeText("The value is used as an indicator of your current fitness", 390, 400, 10);
        values.updateFreeText("Once you know your FTP value, workouts and opponents can be optimized for your fitness level", 405, 415, 10);
        values.updateFreeText("And thus allow you to work out more efficiently and provide you with more challenges during your workouts", 420, 430, 10);
        values.updateFreeText("Now sprint for 10 seconds!", 595, 605, 10);
        values.updateDistanceTime(0, 0, 610, 610);

        values.updateSetPoint(0, 610, 0);
        values.updateFreeText("You can slow down again", 615, 625, 10);
        values.updateFreeText("This test will measure your average power during a 20 minute effort", 720, 730, 10);
        values.updateFreeText("95% of that value is considered to be the average power you can deliver in an hour, your FTP", 735, 745, 10);
        values.updateFreeText("Just keep spinning quickly with an easy gear as we continue the warm up part", 765, 775, 10);
        values.updateDistanceTime(0, 0, 790, 790);

        // This second block at set point 2 lasts only 70 s, 790 to 860, with its sprint prompt
        // starting 15 s before the end.
        values.updateSetPoint(2, 790, 0);
        values.updateFreeText("Try and get back to a steady pace", 790, 800, 10);
        values.updateFreeText("Now sprint for 10 seconds!", 845, 855, 10);
        values.updateDistanceTime(0, 0, 860, 860);

        values.updateSetPoint(0, 860, 0);
        values.updateFreeText("You can slow down again", 865, 875, 10);
        values.updateFreeText("In just a couple of minutes the actual test will start", 950, 960, 10);
        values.updateFreeText("Now is the time to adjust your cadence and riding position for the test", 965, 975, 10);
        values.updateFreeText("Remember we need to measure the highest possible power you can sustain for 20 minutes", 980, 990, 10);
        values.updateFreeText("So, you should try to find your limits without overdoing it", 1000, 1010, 10);
        values.updateFreeText("And try to find a power level that you can maintain for 20 minutes", 1015, 1025, 10);
        // "Ready?" is the only 5 s message, ending at 1035 so it finishes before the test starts
        // at 1040.
        values.updateFreeText("Ready?", 1030, 1035, 10);
        values.updateDistanceTime(0, 0, 1040, 1040);
        // The test block starts at 1040 s, matching the mark above; the elapsed-time messages
        // count from here, e.g. 1040 + 300 = 1340 for "First 5 minutes are done" and 1040 + 600 =
        // 1640 for halfway.
        values.updateSetPoint(5, 1040, 0);

        values.updateFreeText("And we're off!", 1040, 1050, 20);
        values.updateFreeText("You're doing well", 1100, 1110, 10);
        values.updateFreeText("Try to stay relaxed", 1115, 1125, 10);
        values.updateFreeText("And remember you need to maintain this power level for the next 18 minutes of the test", 1130, 1140, 10);
        values.updateFreeText("So if you feel like you are overdoing it, slow down a bit", 1145, 1155, 10);
        values.updateFreeText("If you feel you can handle more, push a little harder", 1160, 1170, 10);
        values.updateFreeText("Just try to settle in to a rhythm you can maintain during the test", 1175, 1185, 10);
        values.updateFreeText("Focus on steady power", 1190, 1200, 10);

        values.updateFreeText("First 5 minutes are done", 1340, 1350, 10);
        values.updateFreeText("Remember the idea is to measure your maximum effort", 1355, 1365, 10);
        values.updateFreeText("So find this limit but don’t go over it", 1370, 1380, 10);

        values.updateFreeText("Keep on going!", 1460, 1470, 10);

        values.updateFreeText("We are halfway already!", 1640, 1650, 10);

        values.updateFreeText("If necessary adjust your effort in small steps to find the maximum power you can maintain for another 10 minutes", 1655, 1665, 10);
        values.updateFreeText("Keep going! 7 minutes to go", 1820, 1830, 10);

        values.updateFreeText("5 minutes countdown!", 1940, 1950, 10);

        values.updateFreeText("Almost there!", 2120, 2130, 10);
        values.updateFreeText("You can do it!", 2135, 2145, 10);

        values.updateFreeText("Just one more minute to finish the test.", 2180, 2200, 10);
        values.updateFreeText("Keep your rhythm steady, don’t sprint", 2210, 2220, 10);

        values.updateFreeText("You did it!", 2240, 2250, 10);
        // 2240 - 1040 = 1200 s, the 20 minutes the messages announce for the test.
        values.updateDistanceTime(0, 0, 2240, 2240);

        // Cooldown at set point 0 from 2240 s; "the next 10 minutes" gives 2240 + 600 = 2840, and
        // the last message ends at 2850.
        values.updateSetPoint(0, 2240, 0);
        values.updateFreeText("Relax", 2255, 2265, 10);
        values.updateFreeText("Keep spinning easily for the cool down the next 10 minutes", 2270, 2280, 10);
        values.updateFreeText("And gradually bring your HR back to normal", 2285, 2295, 10);

        values.updateFreeText("When the cooldown is finished , your FTP will be calculated", 2780, 2790, 10);
        values.updateFreeText("And you have the option to save it to your profile", 2795, 2805, 10);
        values.updateFreeText("Note that you can always adjust your FTP value manually\n", 2810, 2820, 10);
        values.updateFreeText("If you find your workouts are  too hard or too easy", 2825, 2835, 10);
        values.updateFreeText("And you can always repeat this test if your fitness level has changed", 2840, 2850, 10);

        // The final mark at 2880 s ends the script, and no set point follows it.
        values.updateDistanceTime(0, 0, 2880, 2880);
    }
}
